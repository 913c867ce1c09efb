/*
 * An empty data-access interface with no query methods declared.
 */
package com.norvetra.screen.theme.trendy.callflash.dao;

public interface ThemeDao {
}
