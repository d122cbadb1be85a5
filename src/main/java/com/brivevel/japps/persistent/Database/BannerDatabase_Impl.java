/*
 * Implements BannerDatabase on Room for a single BannerBean table with id, imageUrl, title and
 * appList columns. createOpenHelper builds a RoomOpenHelper whose delegate creates the table,
 * checks it against the expected layout and stores the open handle, createInvalidationTracker
 * watches that one table, and bannerDao hands out a single BannerDaoImpl. Room calls the helper
 * first, then table creation or validation, then onOpen. The CREATE TABLE text, the hash in
 * room_master_table and the column map in onValidateSchema must be changed together.
 */
package com.brivevel.japps.persistent.Database;

import android.content.Context;

import app.db.BannerDao;
import app.db.BannerDaoImpl;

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

public final class BannerDatabase_Impl extends BannerDatabase {

  /**
   * volatile, so the unlocked read in bannerDao never returns a partly constructed BannerDaoImpl.
   */
  public volatile BannerDao bannerDaoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version Room compares with the version stored in the file to decide
    // whether migrations or a destructive rebuild must run first.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BannerBean` (`id` TEXT NOT NULL, `imageUrl` TEXT, `title` TEXT, `appList` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash has to equal the first string passed to RoomOpenHelper below, or Room refuses
        // to open the file on its next start.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d123685ecb2695fce16db41bf70c402')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called on destructive migration; every banner row is lost before the callbacks hear of
        // it.
        _db.execSQL("DROP TABLE IF EXISTS `BannerBean`");
        List<RoomDatabase.Callback> _callbacks = BannerDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BannerDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only notifies callbacks, since createAllTables has already built the table by the time
        // this runs.
        List<RoomDatabase.Callback> _callbacks = BannerDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BannerDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle and starts invalidation tracking before user callbacks run, so those
        // callbacks see a database that is ready for tracked queries.
        BannerDatabase_Impl.this.mDatabase = _db;
        BannerDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> _callbacks = BannerDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BannerDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text sync triggers before migration, although this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // These four columns have to match the CREATE TABLE text in createAllTables. appList is
        // stored as one TEXT column, not as a list of rows.
        final HashMap<String, TableInfo.Column> _columnsBannerBean = new HashMap<String, TableInfo.Column>(4);
        _columnsBannerBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBannerBean.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsBannerBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsBannerBean.put("appList", new TableInfo.Column("appList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerBean = new TableInfo("BannerBean", _columnsBannerBean, _foreignKeysBannerBean, _indicesBannerBean);
        // Reads the layout actually in the file, so a table left from another schema version shows
        // up as a mismatch here.
        final TableInfo _existingBannerBean = TableInfo.read(_db, "BannerBean");
        if (! _infoBannerBean.equals(_existingBannerBean)) {
          // A false result makes Room abort opening, and this text with both layouts becomes part
          // of the thrown error.
          return new RoomOpenHelper.ValidationResult(false, "BannerBean(com.brivevel.japps.bean.BannerBean).\n"
                  + " Expected:\n" + _infoBannerBean + "\n"
                  + " Found:\n" + _existingBannerBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "6d123685ecb2695fce16db41bf70c402", "2e3bef2a163b2eb45d588a9a1f92b706");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The concrete SQLite helper comes from the configured factory, and this method supplies only
    // the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because there are no FTS shadow tables or views; BannerBean is the only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BannerBean");
  }

  // RoomDatabase asks for it; nothing here calls it.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, as the delete, checkpoint
    // and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BannerBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction in SQLite, so it is skipped when a caller still
      // holds one; the checkpoint before it flushes WAL pages into the main file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BannerDao bannerDao() {
    // Double-checked locking: after the first call the lock is skipped, and the inner null check
    // keeps two racing threads from both building a DAO.
    if (bannerDaoInstance != null) {
      return bannerDaoInstance;
    } else {
      synchronized(this) {
        if(bannerDaoInstance == null) {
          bannerDaoInstance = new BannerDaoImpl(this);
        }
        return bannerDaoInstance;
      }
    }
  }
}
