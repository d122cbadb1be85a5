// Stands in for Room's runtime (androidx.room DatabaseConfiguration).
package e.q;

import android.content.Context;

import java.util.List;

public class a {
    public final e.s.a.f.c a;
    public final Context b;
    public final String c;
    public final List<e.q.n.a> d;
    public final List<RoomDatabase.b> f;

    public a(e.s.a.f.c factory, Context context, String name, List<e.q.n.a> migrations, List<RoomDatabase.b> callbacks) {
        a = factory;
        b = context;
        c = name;
        d = migrations;
        f = callbacks;
    }
}
