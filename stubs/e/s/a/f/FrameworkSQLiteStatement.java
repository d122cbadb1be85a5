// Stands in for Room's runtime (androidx.sqlite FrameworkSQLiteStatement): holds android's SQLiteStatement.
package e.s.a.f;

import android.database.sqlite.SQLiteStatement;

public class FrameworkSQLiteStatement {
    public final SQLiteStatement mDelegate;

    public FrameworkSQLiteStatement(SQLiteStatement delegate) {
        mDelegate = delegate;
    }
}
