// Stands in for Room's runtime (androidx.room.migration Migration).
package e.q.n;

public abstract class a {
    public final int a;
    public final int b;

    public a(int startVersion, int endVersion) {
        a = startVersion;
        b = endVersion;
    }

    public abstract void a(e.s.a.b database);
}
