package com.norvetra.screen.theme.trendy.callflash.db;

import com.norvetra.screen.theme.trendy.callflash.dao.ThemeDao;
import d.u.j;

/**
 * Subclassed by ThemeDataBase_Impl, which supplies the DAO returned by getThemeDao.
 */
public abstract class ThemeDataBase extends j {

    public abstract ThemeDao getThemeDao();

}
