/*
 * Declares the Room database that gives out the ThemeDao for stored call themes.
 */
package com.norvetra.screen.theme.trendy.callflash.db;

import com.norvetra.screen.theme.trendy.callflash.dao.ThemeDao;
import androidx.room.RoomDatabase;

public abstract class ThemeDataBase extends RoomDatabase {

    public abstract ThemeDao getThemeDao();

}
