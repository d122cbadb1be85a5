package com.brivevel.japps.persistent.Database;

import android.content.Context;

import e.q.f_2;
import e.q.h_2;
import e.q.i_2;

import app.db.CategoryDao;
import app.db.CategoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the open helper at schema version 1 and checks that CategoryBean holds the id, name and
 * icon columns.
 */
public final class CategoryDatabase_Impl extends CategoryDatabase {

  public volatile CategoryDao categoryDaoInstance;

  @Override
  public e.s.a.c a(e.q.a configuration) {
    // The 1 is the schema version, and the hash strings must stay in step with the table text
    // below.
    final i_2 _openCallback = new i_2(configuration, new i_2.a(1) {
      @Override
      public void a(e.s.a.b _db) {
        ((e.s.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `CategoryBean` (`id` TEXT NOT NULL, `name` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
        ((e.s.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((e.s.a.f.a) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1511b696d8f49ac3fe19d7d217740922')");
      }

      @Override
      public void b(e.s.a.b _db) {
        ((e.s.a.f.a) _db).e.execSQL("DROP TABLE IF EXISTS `CategoryBean`");
        List<h_2.b> _callbacks = CategoryDatabase_Impl.this.g_4;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CategoryDatabase_Impl.this.g_4.get(_i).b();
          }
        }
      }

      @Override
      public void c(e.s.a.b _db) {
        List<h_2.b> _callbacks = CategoryDatabase_Impl.this.g_4;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CategoryDatabase_Impl.this.g_4.get(_i).a();
          }
        }
      }

      @Override
      public void d(e.s.a.b _db) {
        CategoryDatabase_Impl.this.a_3 = _db;
        CategoryDatabase_Impl.this.d.a(_db);
        List<h_2.b> _callbacks = CategoryDatabase_Impl.this.g_4;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CategoryDatabase_Impl.this.g_4.get(_i).c();
          }
        }
      }

      @Override
      public void f(e.s.a.b _db) {
        e.q.o.b.a(_db);
      }

      @Override
      public i_2.b g(e.s.a.b _db) {
        // These three columns have to match the CREATE TABLE text in a, with id as the only NOT
        // NULL key.
        final HashMap<String, e.q.o.c.a> _columnsCategoryBean = new HashMap<String, e.q.o.c.a>(3);
        _columnsCategoryBean.put("id", new e.q.o.c.a("id", "TEXT", true, 1, null, 1));
        _columnsCategoryBean.put("name", new e.q.o.c.a("name", "TEXT", false, 0, null, 1));
        _columnsCategoryBean.put("icon", new e.q.o.c.a("icon", "TEXT", false, 0, null, 1));
        final HashSet<e.q.o.c.b> _foreignKeysCategoryBean = new HashSet<e.q.o.c.b>(0);
        final HashSet<e.q.o.c.d_2> _indicesCategoryBean = new HashSet<e.q.o.c.d_2>(0);
        final e.q.o.c _infoCategoryBean = new e.q.o.c("CategoryBean", _columnsCategoryBean, _foreignKeysCategoryBean, _indicesCategoryBean);
        final e.q.o.c _existingCategoryBean = e.q.o.c.a(_db, "CategoryBean");
        // A mismatch gives a false result that carries the expected and found layouts.
        if (! _infoCategoryBean.equals(_existingCategoryBean)) {
          return new i_2.b(false, "CategoryBean(com.brivevel.japps.bean.CategoryBean).\n"
                  + " Expected:\n" + _infoCategoryBean + "\n"
                  + " Found:\n" + _existingCategoryBean);
        }
        return new i_2.b(true, null);
      }

      @Override
      public void e(e.s.a.b _db) {
      }
    }, "1511b696d8f49ac3fe19d7d217740922", "b852c17c074435173748d5bd4771d758");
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
    return new f_2(this, _shadowTablesMap, _viewTables, "CategoryBean");
  }

  @Override
  public CategoryDao categoryDao() {
    // Lazy creation with a double check on the volatile field, so at most one CategoryDaoImpl is
    // made.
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
