// Stands in for Room's runtime (androidx.room RoomDatabase with its Builder and Callback) over android.database.sqlite.
package e.q;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import e.s.a.f.FrameworkSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class RoomDatabase {
    public volatile e.s.a.b a_3;
    public e.s.a.c c;
    public final f_2 d;
    public List<b> g_4;

    public RoomDatabase() {
        d = d();
    }

    public abstract e.s.a.c a(e.q.a configuration);

    public abstract f_2 d();

    public void init(e.q.a configuration) {
        c = a(configuration);
        g_4 = configuration.f;
    }

    public SQLiteDatabase sqlite() {
        return ((e.s.a.f.a) c.a()).e;
    }

    public FrameworkSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(sqlite().compileStatement(sql));
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        return sqlite().rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.mQuery, new String[0], null, signal);
    }

    public void runInTransaction(Runnable body) {
        SQLiteDatabase db = sqlite();
        db.beginTransaction();
        try {
            body.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static class a<T extends RoomDatabase> {
        public final Context context;
        public final Class<T> cls;
        public final String name;
        public final List<e.q.n.a> migrations = new ArrayList<>();
        public List<b> callbacks;

        public a(Context context, Class<T> cls, String name) {
            this.context = context;
            this.cls = cls;
            this.name = name;
        }

        public a<T> a(e.q.n.a... migrations) {
            this.migrations.addAll(Arrays.asList(migrations));
            return this;
        }

        public a<T> a(b callback) {
            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            callbacks.add(callback);
            return this;
        }

        @SuppressWarnings("unchecked")
        public T a() {
            T db;
            try {
                db = (T) Class.forName(cls.getName() + "_Impl", true, cls.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("cannot find implementation for " + cls.getCanonicalName() + ". " + cls.getSimpleName() + "_Impl does not exist", ex);
            }
            db.init(new e.q.a(new e.s.a.f.c(), context, name, migrations, callbacks));
            db.c.a();
            return db;
        }
    }

    public abstract static class b {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
