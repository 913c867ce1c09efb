package com.norvetra.screen.theme.trendy.callflash.db;

import com.norvetra.screen.theme.trendy.callflash.dao.ThemeDao;
import com.norvetra.screen.theme.trendy.callflash.dao.ThemeDao_Impl;
import d.u.g;
import d.u.l;
import d.u.s.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ThemeDataBase_Impl extends ThemeDataBase {
    public volatile ThemeDao _themeDao;

    @Override
    public d.w.a.c_2 a(d.u.a_2 configuration) {
        final l _openCallback = new l(configuration, new l.a_2(1) {
            @Override
            public void a(d.w.a.b_2 _db) {
                _db.a("CREATE TABLE IF NOT EXISTS `calltheme` (`id` INTEGER, `image_url` TEXT, `video_url` TEXT, `path` TEXT NOT NULL, `isOpen` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The value written here must equal the first hash string passed below; INSERT OR
                // REPLACE keeps only the single row with id 42.
                _db.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e677b45ac44c3328654b20ae61bc8a7d')");
            }

            @Override
            public void b(d.w.a.b_2 _db) {
                _db.a("DROP TABLE IF EXISTS `calltheme`");
                if (ThemeDataBase_Impl.this.g != null) {
                    for (int _i = 0, _size = ThemeDataBase_Impl.this.g.size(); _i < _size; _i++) {
                        ThemeDataBase_Impl.this.g.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void c(d.w.a.b_2 _db) {
                if (ThemeDataBase_Impl.this.g != null) {
                    for (int _i = 0, _size = ThemeDataBase_Impl.this.g.size(); _i < _size; _i++) {
                        ThemeDataBase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(d.w.a.b_2 _db) {
                // The field is assigned before a(_db) runs and before the entries of g are called.
                ThemeDataBase_Impl.this.a = _db;
                ThemeDataBase_Impl.this.a(_db);
                if (ThemeDataBase_Impl.this.g != null) {
                    for (int _i = 0, _size = ThemeDataBase_Impl.this.g.size(); _i < _size; _i++) {
                        ThemeDataBase_Impl.this.g.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(d.w.a.b_2 _db) {
            }

            @Override
            public void f(d.w.a.b_2 _db) {
                d.u.s.c_2.a(_db);
            }

            @Override
            public l.b_2 g(d.w.a.b_2 _db) {
                // Expected layout of calltheme; it must mirror the CREATE TABLE statement column
                // for column, or the check below fails.
                final HashMap<String, e_2.a_2> _columnsCalltheme = new HashMap<String, e_2.a_2>(7);
                // Only id has key position 1 and is nullable, matching its plain INTEGER PRIMARY
                // KEY declaration; the NOT NULL columns pass true here.
                _columnsCalltheme.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsCalltheme.put("image_url", new e_2.a_2("image_url", "TEXT", false, 0, null, 1));
                _columnsCalltheme.put("video_url", new e_2.a_2("video_url", "TEXT", false, 0, null, 1));
                _columnsCalltheme.put("path", new e_2.a_2("path", "TEXT", true, 0, null, 1));
                _columnsCalltheme.put("isOpen", new e_2.a_2("isOpen", "INTEGER", true, 0, null, 1));
                _columnsCalltheme.put("isDownload", new e_2.a_2("isDownload", "INTEGER", true, 0, null, 1));
                _columnsCalltheme.put("type", new e_2.a_2("type", "INTEGER", true, 0, null, 1));
                final HashSet<e_2.b_2> _foreignKeysCalltheme = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesCalltheme = new HashSet<e_2.d_2>(0);
                final e_2 _infoCalltheme = new e_2("calltheme", _columnsCalltheme, _foreignKeysCalltheme, _indicesCalltheme);
                final e_2 _existingCalltheme = e_2.a(_db, "calltheme");
                // When the table in the file differs from the expected layout, false is returned
                // with both descriptions so the mismatch can be read.
                if (!_infoCalltheme.equals(_existingCalltheme)) {
                    return new l.b_2(false, "calltheme(com.norvetra.screen.theme.trendy.callflash.db.ThemeContent).\n"
                            + " Expected:\n" + _infoCalltheme + "\n"
                            + " Found:\n" + _existingCalltheme);
                }
                return new l.b_2(true, null);
            }
        }, "e677b45ac44c3328654b20ae61bc8a7d", "3ce83e3277d47f3b02975830aa6c4238");
        final d.w.a.c_2.b_2.a_2 _builder = d.w.a.c_2.b_2.a(configuration.b);
        _builder.a(configuration.c);
        _builder.a(_openCallback);
        final d.w.a.c_2.b_2 _sqliteConfig = _builder.a();
        final d.w.a.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public g d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views exist, so both maps stay empty and calltheme is the only table
        // passed.
        return new g(this, _shadowTablesMap, _viewTables, "calltheme");
    }

    @Override
    public ThemeDao getThemeDao() {
        // Double-checked locking: the volatile field lets threads skip the lock once the DAO
        // exists, and the inner check creates at most one ThemeDao_Impl.
        if (_themeDao != null) {
            return _themeDao;
        } else {
            synchronized(this) {
                if(_themeDao == null) {
                    _themeDao = new ThemeDao_Impl(this);
                }
                return _themeDao;
            }
        }
    }
}
