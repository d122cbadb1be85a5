// Stands in for Room's runtime (androidx.sqlite FrameworkSQLiteOpenHelper) over android's SQLiteOpenHelper.
package e.s.a.f;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class b implements e.s.a.c {
    public final SQLiteOpenHelper h;
    public e.s.a.f.a w;

    public b(e.s.a.c.b config) {
        final e.s.a.c.a cb = config.c;
        h = new SQLiteOpenHelper(config.a, config.b, null, cb.a) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                cb.a(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                cb.a(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                cb.a(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                cb.b(wrap(db));
            }
        };
    }

    public synchronized e.s.a.f.a wrap(SQLiteDatabase db) {
        if (w == null || w.e != db) {
            w = new e.s.a.f.a(db);
        }
        return w;
    }

    @Override
    public e.s.a.b a() {
        return wrap(h.getWritableDatabase());
    }
}
