/*
 * Room implementation of WebDatabase with one table, WebEntity, which has a non-null text key as
 * its primary key and nullable url, requestParams and response columns. createOpenHelper wraps a
 * schema-version-1 delegate in a RoomOpenHelper. The delegate creates, drops and validates that
 * table and forwards create, open and destructive-migration events to the registered callbacks. It
 * then hands the result to the configured SQLite helper factory. The invalidation tracker watches
 * WebEntity, and clearAllTables empties it in one transaction.
 */
package com.brivevel.japps.base.net.db;

import android.content.Context;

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

public final class WebDatabase_Impl extends WebDatabase {
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings after the delegate are the identity hash and the legacy hash.
        // RoomOpenHelper compares them with the hash stored in room_master_table on open to detect
        // a schema change.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WebEntity` (`key` TEXT NOT NULL, `url` TEXT, `requestParams` TEXT, `response` TEXT, PRIMARY KEY(`key`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row in room_master_table, which records the
                // hash of the schema just created.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad3aa1b0544b1915e395178fe6fb01d3')");
            }

            // Drops WebEntity, then calls onDestructiveMigration on every registered callback. A
            // null callback list is skipped.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {

                _db.execSQL("DROP TABLE IF EXISTS `WebEntity`");
                List<RoomDatabase.Callback> list = WebDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        WebDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            // Adds no SQL and only calls onCreate on each registered callback.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {

                List<RoomDatabase.Callback> list = WebDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        WebDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            // _db is stored in mDatabase before the invalidation tracker and the callbacks run.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                WebDatabase_Impl.this.mDatabase = _db;
                // Starts the invalidation tracker on this same connection so it can watch
                // WebEntity for changes.
                WebDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> list = WebDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        WebDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before a migration; the schema created here has no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsWebEntity = new HashMap<>(4);
                // Arguments are name, SQL type, not-null, position in the primary key (0 means not
                // part of it) and default value; only key is not null and in the primary key.
                _columnsWebEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                _columnsWebEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsWebEntity.put("requestParams", new TableInfo.Column("requestParams", "TEXT", false, 0, null, 1));
                _columnsWebEntity.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysWebEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesWebEntity = new HashSet<>(0);
                TableInfo _infoWebEntity = new TableInfo("WebEntity", _columnsWebEntity, _foreignKeysWebEntity, _indicesWebEntity);
                TableInfo _existingWebEntity = TableInfo.read(_db, "WebEntity");
                // Any difference in columns, foreign keys or indices fails validation, and the
                // message shows the expected and the found table.
                if (!_infoWebEntity.equals(_existingWebEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "WebEntity(com.brivevel.japps.base.net.db.WebEntity).\n Expected:\n" + _infoWebEntity + "\n Found:\n" + _existingWebEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ad3aa1b0544b1915e395178fe6fb01d3", "81c03912e44fbb77dadab40541a1d71c");
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The file name comes from the configuration; per SupportSQLiteOpenHelper, a null name
        // gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables or views, so only WebEntity itself is tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WebEntity");
    }

    // RoomDatabase asks for it; nothing here calls it.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `WebEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so the checkpoint happens even if the delete failed. VACUUM runs
            // only outside a transaction because SQLite rejects it inside one; the full checkpoint
            // first moves the WAL contents into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
