/*
 * Implements the empty ThemeDao; its constructor ignores the given database.
 */
package com.norvetra.screen.theme.trendy.callflash.dao;

import androidx.room.RoomDatabase;

public final class ThemeDao_Impl implements ThemeDao {
    public ThemeDao_Impl(RoomDatabase __db) {
    }
}
