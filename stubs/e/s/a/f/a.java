// Stands in for Room's runtime (androidx.sqlite FrameworkSQLiteDatabase): wraps android's SQLiteDatabase.
package e.s.a.f;

import android.database.sqlite.SQLiteDatabase;

public class a implements e.s.a.b {
    public final SQLiteDatabase e;

    public a(SQLiteDatabase db) {
        e = db;
    }
}
