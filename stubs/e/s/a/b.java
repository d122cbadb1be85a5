// Stands in for Room's runtime (androidx.sqlite SupportSQLiteDatabase); the framework database is e.s.a.f.a.
package e.s.a;

public interface b {
}
