/*
 * Implements AppDatabase on Room. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * validates and opens one AppBean table, createInvalidationTracker names that table for change
 * tracking, and appDao builds a single AppDaoImpl on demand. Room calls these methods itself: it
 * builds the helper first, then creates or validates the table, then runs onOpen, which stores the
 * handle in mDatabase. The CREATE TABLE text, the hash written to room_master_table and the column
 * list in onValidateSchema describe one schema and must change together.
 */
package com.brivevel.japps.persistent.Database;

import android.content.Context;

import app.db.AppDao;
import app.db.AppDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

  /**
   * volatile, so a thread that finds a non-null value in appDao's unlocked first check also sees a
   * fully built AppDaoImpl.
   */
  public volatile AppDao appDaoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version. Raising it without changing the table text below makes the
    // check in onValidateSchema report a mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppBean` (`applicationId` TEXT NOT NULL, `name` TEXT, `categoryId` TEXT, `logo` TEXT, `popularity` TEXT, `appVersion` TEXT, `localVersionName` TEXT, PRIMARY KEY(`applicationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first string passed to RoomOpenHelper below, or Room
        // rejects the database file the next time it is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45726d1a99f1c86d659e389df8d67dcf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to a destructive migration, and the table and all its rows are
        // gone before the callbacks are told.
        _db.execSQL("DROP TABLE IF EXISTS `AppBean`");
        List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only notifies registered callbacks, because the tables already exist: createAllTables
        // ran before this step.
        List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker starts, since the tracker and the
        // callbacks below work on this open database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before any migration step; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every column, name, type, NOT NULL flag and primary-key place has to match the CREATE
        // TABLE text in createAllTables, or the check fails.
        final HashMap<String, TableInfo.Column> _columnsAppBean = new HashMap<String, TableInfo.Column>(7);
        _columnsAppBean.put("applicationId", new TableInfo.Column("applicationId", "TEXT", true, 1, null, 1));
        _columnsAppBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAppBean.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsAppBean.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsAppBean.put("popularity", new TableInfo.Column("popularity", "TEXT", false, 0, null, 1));
        _columnsAppBean.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, 1));
        _columnsAppBean.put("localVersionName", new TableInfo.Column("localVersionName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppBean = new TableInfo("AppBean", _columnsAppBean, _foreignKeysAppBean, _indicesAppBean);
        // Reads the columns actually present in the file, so a table left by an earlier schema is
        // compared column by column with the expected one.
        final TableInfo _existingAppBean = TableInfo.read(_db, "AppBean");
        if (! _infoAppBean.equals(_existingAppBean)) {
          // A false result stops Room from opening the database, and this message with both
          // layouts ends up in the thrown error.
          return new RoomOpenHelper.ValidationResult(false, "AppBean(com.brivevel.japps.bean.AppBean).\n"
                  + " Expected:\n" + _infoAppBean + "\n"
                  + " Found:\n" + _existingAppBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "45726d1a99f1c86d659e389df8d67dcf", "4146be7d67ad8e84e2d7eeb5cd059213");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration picks the concrete SQLite helper; this method supplies
    // only the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so only
    // AppBean is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppBean");
  }

  // RoomDatabase asks for it; nothing here calls it.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the write
    // and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL content into the main file. VACUUM is skipped while an outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppDao appDao() {
    // Double-checked locking: once the DAO exists, this fast path skips the lock, and the second
    // null check inside the lock stops two threads from each creating one.
    if (appDaoInstance != null) {
      return appDaoInstance;
    } else {
      synchronized(this) {
        if(appDaoInstance == null) {
          appDaoInstance = new AppDaoImpl(this);
        }
        return appDaoInstance;
      }
    }
  }
}
