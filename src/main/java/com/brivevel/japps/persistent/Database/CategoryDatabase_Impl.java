/*
 * Implements CategoryDatabase on Room for a single CategoryBean table with id, name and icon
 * columns. createOpenHelper supplies a RoomOpenHelper delegate that creates the table, validates
 * its layout on open and records the handle, createInvalidationTracker watches that table, and
 * categoryDao returns one shared CategoryDaoImpl. Room drives the sequence: helper creation, then
 * table creation or validation, then onOpen. The CREATE TABLE text, the stored hash and the
 * expected column map must stay in step.
 */
package com.brivevel.japps.persistent.Database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.CategoryDao;
import app.db.CategoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CategoryDatabase_Impl extends CategoryDatabase {

  /**
   * volatile, so the lock-free first read in categoryDao sees a fully constructed CategoryDaoImpl
   * or null.
   */
  public volatile CategoryDao categoryDaoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version, which Room compares with the file's stored version to choose
    // between opening directly, migrating or rebuilding.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryBean` (`id` TEXT NOT NULL, `name` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must match the first string given to RoomOpenHelper below, or Room
        // rejects the file on a later open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1511b696d8f49ac3fe19d7d217740922')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs for a destructive migration; all category rows are dropped before the callbacks are
        // notified.
        _db.execSQL("DROP TABLE IF EXISTS `CategoryBean`");
        List<RoomDatabase.Callback> _callbacks = CategoryDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CategoryDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only notifies callbacks; the table already exists because createAllTables ran earlier in
        // the same create step.
        List<RoomDatabase.Callback> _callbacks = CategoryDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CategoryDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is set and invalidation tracking started before the user callbacks run, so
        // they get a database that is ready for tracked queries.
        CategoryDatabase_Impl.this.mDatabase = _db;
        CategoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> _callbacks = CategoryDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CategoryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text sync triggers before migrating, though this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // These three columns have to match the CREATE TABLE text in createAllTables, with id as
        // the only NOT NULL key.
        final HashMap<String, TableInfo.Column> _columnsCategoryBean = new HashMap<String, TableInfo.Column>(3);
        _columnsCategoryBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategoryBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCategoryBean.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryBean = new TableInfo("CategoryBean", _columnsCategoryBean, _foreignKeysCategoryBean, _indicesCategoryBean);
        // Reads the real layout from the file, so any column that differs in name, type or NOT
        // NULL flag causes a mismatch.
        final TableInfo _existingCategoryBean = TableInfo.read(_db, "CategoryBean");
        if (! _infoCategoryBean.equals(_existingCategoryBean)) {
          // Returning false stops Room from opening the database, and this message with both
          // layouts is placed in the thrown error.
          return new RoomOpenHelper.ValidationResult(false, "CategoryBean(com.brivevel.japps.bean.CategoryBean).\n"
                  + " Expected:\n" + _infoCategoryBean + "\n"
                  + " Found:\n" + _existingCategoryBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "1511b696d8f49ac3fe19d7d217740922", "b852c17c074435173748d5bd4771d758");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The configured factory creates the actual SQLite helper from the name and callback prepared
    // above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views; only CategoryBean is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CategoryBean");
  }

  // RoomDatabase asks for it; nothing here calls it.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, because the delete,
    // checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CategoryBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction
      // remains; the FULL checkpoint first copies WAL pages into the main file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    // Double-checked locking: once created, the DAO is returned without taking the lock, and the
    // inner check stops two threads from each creating one.
    if (categoryDaoInstance != null) {
      return categoryDaoInstance;
    } else {
      synchronized(this) {
        if(categoryDaoInstance == null) {
          categoryDaoInstance = new CategoryDaoImpl(this);
        }
        return categoryDaoInstance;
      }
    }
  }
}
