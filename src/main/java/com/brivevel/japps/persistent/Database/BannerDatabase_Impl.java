package com.brivevel.japps.persistent.Database;

import android.content.Context;

import app.db.BannerDao;
import app.db.BannerDaoImpl;

import e.q.f_2;
import e.q.h_2;
import e.q.i_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the open helper at schema version 1 and checks the BannerBean table against the expected
 * columns.
 */
public final class BannerDatabase_Impl extends BannerDatabase {

  public volatile BannerDao bannerDaoInstance;

  @Override
  public e.s.a.c a(e.q.a configuration) {
    // The 1 is the schema version, and the hash strings must stay in step with the CREATE TABLE
    // text.
    final i_2 _openCallback = new i_2(configuration, new i_2.a(1) {
      @Override
      public void a(e.s.a.b _db) {
        ((e.s.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `BannerBean` (`id` TEXT NOT NULL, `imageUrl` TEXT, `title` TEXT, `appList` TEXT, PRIMARY KEY(`id`))");
        ((e.s.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((e.s.a.f.a) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d123685ecb2695fce16db41bf70c402')");
      }

      @Override
      public void b(e.s.a.b _db) {
        ((e.s.a.f.a) _db).e.execSQL("DROP TABLE IF EXISTS `BannerBean`");
        List<h_2.b> _callbacks = BannerDatabase_Impl.this.g_4;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BannerDatabase_Impl.this.g_4.get(_i).b();
          }
        }
      }

      @Override
      public void c(e.s.a.b _db) {
        List<h_2.b> _callbacks = BannerDatabase_Impl.this.g_4;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BannerDatabase_Impl.this.g_4.get(_i).a();
          }
        }
      }

      @Override
      public void d(e.s.a.b _db) {
        BannerDatabase_Impl.this.a_3 = _db;
        BannerDatabase_Impl.this.d.a(_db);
        List<h_2.b> _callbacks = BannerDatabase_Impl.this.g_4;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BannerDatabase_Impl.this.g_4.get(_i).c();
          }
        }
      }

      @Override
      public void f(e.s.a.b _db) {
        e.q.o.b.a(_db);
      }

      @Override
      public i_2.b g(e.s.a.b _db) {
        // These four columns have to match the CREATE TABLE text in a. appList is stored as one
        // TEXT column, not as a list of rows.
        final HashMap<String, e.q.o.c.a> _columnsBannerBean = new HashMap<String, e.q.o.c.a>(4);
        _columnsBannerBean.put("id", new e.q.o.c.a("id", "TEXT", true, 1, null, 1));
        _columnsBannerBean.put("imageUrl", new e.q.o.c.a("imageUrl", "TEXT", false, 0, null, 1));
        _columnsBannerBean.put("title", new e.q.o.c.a("title", "TEXT", false, 0, null, 1));
        _columnsBannerBean.put("appList", new e.q.o.c.a("appList", "TEXT", false, 0, null, 1));
        final HashSet<e.q.o.c.b> _foreignKeysBannerBean = new HashSet<e.q.o.c.b>(0);
        final HashSet<e.q.o.c.d_2> _indicesBannerBean = new HashSet<e.q.o.c.d_2>(0);
        final e.q.o.c _infoBannerBean = new e.q.o.c("BannerBean", _columnsBannerBean, _foreignKeysBannerBean, _indicesBannerBean);
        final e.q.o.c _existingBannerBean = e.q.o.c.a(_db, "BannerBean");
        // A mismatch gives a false result that carries the expected and found layouts.
        if (! _infoBannerBean.equals(_existingBannerBean)) {
          return new i_2.b(false, "BannerBean(com.brivevel.japps.bean.BannerBean).\n"
                  + " Expected:\n" + _infoBannerBean + "\n"
                  + " Found:\n" + _existingBannerBean);
        }
        return new i_2.b(true, null);
      }

      @Override
      public void e(e.s.a.b _db) {
      }
    }, "6d123685ecb2695fce16db41bf70c402", "2e3bef2a163b2eb45d588a9a1f92b706");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context fails here before any helper is built.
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
    return new f_2(this, _shadowTablesMap, _viewTables, "BannerBean");
  }

  @Override
  public BannerDao bannerDao() {
    // Lazy creation with a double check on the volatile field, so at most one BannerDaoImpl is
    // made.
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
