// Stands in for Room's runtime (androidx.room.util DBUtil.query).
package e.q.o;

import android.database.Cursor;
import android.os.CancellationSignal;

import e.q.RoomDatabase;
import e.q.RoomSQLiteQuery;

public class DBUtil {
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery sqLiteQuery, boolean maybeCopy, CancellationSignal signal) {
        return db.query(sqLiteQuery, signal);
    }
}
