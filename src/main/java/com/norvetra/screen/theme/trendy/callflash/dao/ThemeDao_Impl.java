package com.norvetra.screen.theme.trendy.callflash.dao;

import d.u.j;

public final class ThemeDao_Impl implements ThemeDao {
    public ThemeDao_Impl(j __db) {
    }
}
