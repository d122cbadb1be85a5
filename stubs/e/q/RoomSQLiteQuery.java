// Stands in for Room's runtime (androidx.room RoomSQLiteQuery): the SQL and its bound arguments.
package e.q;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public class RoomSQLiteQuery {
    public volatile String mQuery;
    public final String[] args;

    public RoomSQLiteQuery(String query, int argCount) {
        mQuery = query;
        args = new String[argCount + 1];
    }

    public static RoomSQLiteQuery a(String query, int argCount) {
        return new RoomSQLiteQuery(query, argCount);
    }

    public void bindNull(int index) {
        args[index] = null;
    }

    public void bindString(int index, String value) {
        args[index] = value;
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 1; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i);
            } else {
                program.bindString(i, args[i]);
            }
        }
    }

    public void release() {
        Arrays.fill(args, null);
    }
}
