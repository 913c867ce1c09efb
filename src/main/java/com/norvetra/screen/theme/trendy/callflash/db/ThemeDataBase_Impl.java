/*
 * Implements ThemeDataBase on Room's open-helper machinery for a single table, calltheme, which
 * holds one row per theme. On first creation the delegate creates the table and records the schema
 * identity hash. On later opens it checks the live table against the expected column layout before
 * the database is used. The invalidation tracker watches only calltheme. The DAO is built lazily
 * over this instance, and clearAllTables empties the table and then compacts the file.
 */
package com.norvetra.screen.theme.trendy.callflash.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.norvetra.screen.theme.trendy.callflash.dao.ThemeDao;
import com.norvetra.screen.theme.trendy.callflash.dao.ThemeDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ThemeDataBase_Impl extends ThemeDataBase {
    /**
     * Volatile so the lock-free first check in getThemeDao sees a DAO that another thread has
     * fully constructed.
     */
    public volatile ThemeDao _themeDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 1. The first hash passed after it is the same value
        // createAllTables writes into room_master_table, so an open can spot a file whose schema
        // does not match.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is a nullable INTEGER primary key. path, isOpen, isDownload and type must be
                // non-null, so inserts that leave them out fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `calltheme` (`id` INTEGER, `image_url` TEXT, `video_url` TEXT, `path` TEXT NOT NULL, `isOpen` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one identity row, even if creation
                // runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e677b45ac44c3328654b20ae61bc8a7d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs on destructive migration. The table is dropped before registered callbacks
                // hear onDestructiveMigration, so they see the emptied schema.
                _db.execSQL("DROP TABLE IF EXISTS `calltheme`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The field is assigned before internalInitInvalidationTracker runs and before the
                // callbacks are called.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS sync triggers before migration steps alter tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsCalltheme = new HashMap<String, TableInfo.Column>(7);
                // Column arguments are name, type, notNull, primary-key position, default value
                // and origin. id has notNull false and position 1, matching the nullable INTEGER
                // primary key created above.
                _columnsCalltheme.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsCalltheme.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                _columnsCalltheme.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, 1));
                _columnsCalltheme.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                _columnsCalltheme.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, null, 1));
                _columnsCalltheme.put("isDownload", new TableInfo.Column("isDownload", "INTEGER", true, 0, null, 1));
                _columnsCalltheme.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCalltheme = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCalltheme = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCalltheme = new TableInfo("calltheme", _columnsCalltheme, _foreignKeysCalltheme, _indicesCalltheme);
                final TableInfo _existingCalltheme = TableInfo.read(_db, "calltheme");
                // Any difference in columns, types, nullability or key position fails validation,
                // and the message prints the expected and found layouts side by side for
                // diagnosis.
                if (!_infoCalltheme.equals(_existingCalltheme)) {
                    return new RoomOpenHelper.ValidationResult(false, "calltheme(com.norvetra.screen.theme.trendy.callflash.db.ThemeContent).\n"
                            + " Expected:\n" + _infoCalltheme + "\n"
                            + " Found:\n" + _existingCalltheme);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e677b45ac44c3328654b20ae61bc8a7d", "3ce83e3277d47f3b02975830aa6c4238");
        // The platform helper gets the configured database name and the Room callback above, so
        // create, open and migrate events flow through the delegate.
        final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _builder.name(configuration.name);
        _builder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only calltheme is observed. No shadow tables or views are mapped, so queries that read
        // other tables are not invalidated.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "calltheme");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread because it does blocking writes, a checkpoint and VACUUM.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `calltheme`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint runs after the transaction has ended, so committed pages reach
            // the main file. VACUUM is skipped while any transaction is still open, because SQLite
            // refuses to vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ThemeDao getThemeDao() {
        // Double-checked locking creates at most one ThemeDao_Impl per database instance, and the
        // synchronized block is only entered before it exists.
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
