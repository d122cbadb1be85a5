// Stands in for Room's runtime (androidx.sqlite FrameworkSQLiteOpenHelperFactory).
package e.s.a.f;

public class c {
    public e.s.a.c a(e.s.a.c.b config) {
        return new b(config);
    }
}
