// Stands in for Room's runtime (androidx.sqlite SupportSQLiteOpenHelper with its Callback and Configuration).
package e.s.a;

import android.content.Context;

public interface c {
    e.s.a.b a();

    abstract class a {
        public final int a;

        public a(int version) {
            a = version;
        }

        public abstract void a(e.s.a.b db);

        public abstract void a(e.s.a.b db, int oldVersion, int newVersion);

        public abstract void b(e.s.a.b db);
    }

    class b {
        public final Context a;
        public final String b;
        public final a c;

        public b(Context context, String name, a callback) {
            a = context;
            b = name;
            c = callback;
        }
    }
}
