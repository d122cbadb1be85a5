package com.brivevel.japps.persistent.Database;

import android.content.Context;

import app.db.AppDao;
import app.db.AppDaoImpl;

import e.q.f_2;
import e.q.h_2;
import e.q.i_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the open helper at schema version 3, creates and checks the AppBean table and hands out
 * one shared AppDao.
 */
public final class AppDatabase_Impl extends AppDatabase {

  public volatile AppDao appDaoInstance;

  @Override
  public e.s.a.c a(e.q.a configuration) {
    // The 3 is the schema version. Raising it without changing the table text below makes the
    // check in g report a mismatch.
    final i_2 _openCallback = new i_2(configuration, new i_2.a(3) {
      @Override
      public void a(e.s.a.b _db) {
        ((e.s.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `AppBean` (`applicationId` TEXT NOT NULL, `name` TEXT, `categoryId` TEXT, `logo` TEXT, `popularity` TEXT, `appVersion` TEXT, `localVersionName` TEXT, PRIMARY KEY(`applicationId`))");
        ((e.s.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((e.s.a.f.a) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45726d1a99f1c86d659e389df8d67dcf')");
      }

      @Override
      public void b(e.s.a.b _db) {
        ((e.s.a.f.a) _db).e.execSQL("DROP TABLE IF EXISTS `AppBean`");
        // Runs after the AppBean table is dropped, so every registered callback sees the reset.
        List<h_2.b> _callbacks = AppDatabase_Impl.this.g_4;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.g_4.get(_i).b();
          }
        }
      }

      @Override
      public void c(e.s.a.b _db) {
        List<h_2.b> _callbacks = AppDatabase_Impl.this.g_4;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.g_4.get(_i).a();
          }
        }
      }

      @Override
      public void d(e.s.a.b _db) {
        // Stores the open handle before the callbacks run, so that any callback can already use
        // the database.
        AppDatabase_Impl.this.a_3 = _db;
        AppDatabase_Impl.this.d.a(_db);
        List<h_2.b> _callbacks = AppDatabase_Impl.this.g_4;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.g_4.get(_i).c();
          }
        }
      }

      @Override
      public void f(e.s.a.b _db) {
        e.q.o.b.a(_db);
      }

      @Override
      public i_2.b g(e.s.a.b _db) {
        // Every column, name, type, NOT NULL flag and primary-key place has to match the CREATE
        // TABLE text in a, or the check fails.
        final HashMap<String, e.q.o.c.a> _columnsAppBean = new HashMap<String, e.q.o.c.a>(7);
        _columnsAppBean.put("applicationId", new e.q.o.c.a("applicationId", "TEXT", true, 1, null, 1));
        _columnsAppBean.put("name", new e.q.o.c.a("name", "TEXT", false, 0, null, 1));
        _columnsAppBean.put("categoryId", new e.q.o.c.a("categoryId", "TEXT", false, 0, null, 1));
        _columnsAppBean.put("logo", new e.q.o.c.a("logo", "TEXT", false, 0, null, 1));
        _columnsAppBean.put("popularity", new e.q.o.c.a("popularity", "TEXT", false, 0, null, 1));
        _columnsAppBean.put("appVersion", new e.q.o.c.a("appVersion", "TEXT", false, 0, null, 1));
        _columnsAppBean.put("localVersionName", new e.q.o.c.a("localVersionName", "TEXT", false, 0, null, 1));
        final HashSet<e.q.o.c.b> _foreignKeysAppBean = new HashSet<e.q.o.c.b>(0);
        final HashSet<e.q.o.c.d_2> _indicesAppBean = new HashSet<e.q.o.c.d_2>(0);
        final e.q.o.c _infoAppBean = new e.q.o.c("AppBean", _columnsAppBean, _foreignKeysAppBean, _indicesAppBean);
        final e.q.o.c _existingAppBean = e.q.o.c.a(_db, "AppBean");
        // If the live table differs, a false result comes back together with the expected and
        // found layouts for the error.
        if (! _infoAppBean.equals(_existingAppBean)) {
          return new i_2.b(false, "AppBean(com.brivevel.japps.bean.AppBean).\n"
                  + " Expected:\n" + _infoAppBean + "\n"
                  + " Found:\n" + _existingAppBean);
        }
        return new i_2.b(true, null);
      }

      @Override
      public void e(e.s.a.b _db) {
      }
    }, "45726d1a99f1c86d659e389df8d67dcf", "4146be7d67ad8e84e2d7eeb5cd059213");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The helper cannot be built without a context, so a null one fails here straight away.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final e.s.a.c.b _sqliteConfig = new e.s.a.c.b(_context, _name, _openCallback);
    final e.s.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public f_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f_2(this, _shadowTablesMap, _viewTables, "AppBean");
  }

  @Override
  public AppDao appDao() {
    // Double-checked lazy creation. The field is volatile, so a reader outside the lock sees a
    // fully built AppDaoImpl, and only one is ever made.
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
