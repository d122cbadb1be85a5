package com.brivevel.japps.base.net.db;

import android.content.Context;

import e.q.f_2;
import e.q.h_2;
import e.q.i_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WebDatabase_Impl extends WebDatabase {
    @Override
    public e.s.a.c a(e.q.a configuration) {
        // Schema version 1. The first hash must equal the identity_hash written into
        // room_master_table below.
        i_2 callback = new i_2(configuration, new i_2.a(1) {
            @Override
            public void a(e.s.a.b _db) {
                ((e.s.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `WebEntity` (`key` TEXT NOT NULL, `url` TEXT, `requestParams` TEXT, `response` TEXT, PRIMARY KEY(`key`))");
                ((e.s.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((e.s.a.f.a) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad3aa1b0544b1915e395178fe6fb01d3')");
            }

            // Drops WebEntity, then calls b() on every registered callback. A null callback list
            // is skipped.
            @Override
            public void b(e.s.a.b _db) {

                ((e.s.a.f.a) _db).e.execSQL("DROP TABLE IF EXISTS `WebEntity`");
                List<h_2.b> list = WebDatabase_Impl.this.g_4;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        WebDatabase_Impl.this.g_4.get(i).b();
                    }
                }
            }

            // Adds no SQL and only calls a() on each registered callback.
            @Override
            public void c(e.s.a.b _db) {

                List<h_2.b> list = WebDatabase_Impl.this.g_4;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        WebDatabase_Impl.this.g_4.get(i).a();
                    }
                }
            }

            // _db is stored in a_3 before d and the callbacks run.
            @Override
            public void d(e.s.a.b _db) {
                WebDatabase_Impl.this.a_3 = _db;
                WebDatabase_Impl.this.d.a(_db);
                List<h_2.b> list = WebDatabase_Impl.this.g_4;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        WebDatabase_Impl.this.g_4.get(i).c();
                    }
                }
            }

            @Override
            public void e(e.s.a.b _db) {
            }

            @Override
            public void f(e.s.a.b _db) {
                e.q.o.b.a(_db);
            }

            // Checks the existing WebEntity table against the expected columns. Any mismatch
            // returns false with the expected and found layouts in the message.
            @Override
            public i_2.b g(e.s.a.b _db) {
                HashMap<String, e.q.o.c.a> _columnsWebEntity = new HashMap<>(4);
                // Only key is marked true and 1, matching its NOT NULL primary key. The other
                // columns stay nullable.
                _columnsWebEntity.put("key", new e.q.o.c.a("key", "TEXT", true, 1, null, 1));
                _columnsWebEntity.put("url", new e.q.o.c.a("url", "TEXT", false, 0, null, 1));
                _columnsWebEntity.put("requestParams", new e.q.o.c.a("requestParams", "TEXT", false, 0, null, 1));
                _columnsWebEntity.put("response", new e.q.o.c.a("response", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are expected, so adding either to the table fails
                // this check.
                HashSet<e.q.o.c.b> _foreignKeysWebEntity = new HashSet<>(0);
                HashSet<e.q.o.c.d_2> _indicesWebEntity = new HashSet<>(0);
                e.q.o.c _infoWebEntity = new e.q.o.c("WebEntity", _columnsWebEntity, _foreignKeysWebEntity, _indicesWebEntity);
                e.q.o.c _existingWebEntity = e.q.o.c.a(_db, "WebEntity");
                if (!_infoWebEntity.equals(_existingWebEntity)) {
                    return new i_2.b(false, "WebEntity(com.brivevel.japps.base.net.db.WebEntity).\n Expected:\n" + _infoWebEntity + "\n Found:\n" + _existingWebEntity);
                }
                return new i_2.b(true, null);
            }
        }, "ad3aa1b0544b1915e395178fe6fb01d3", "81c03912e44fbb77dadab40541a1d71c");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context throws before any helper configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        e.s.a.c.b sqliteConfig = new e.s.a.c.b(context, name, callback);
        return configuration.a.a(sqliteConfig);
    }

    /**
     * No views are mapped, and WebEntity is the only table tracked.
     */
    @Override
    public f_2 d() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new f_2(this, hashMap, hashMap2, "WebEntity");
    }
}
