// Stands in for Room's runtime (androidx.room.util DBUtil.dropFtsSyncTriggers).
package e.q.o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class b {
    public static void a(e.s.a.b db) {
        SQLiteDatabase s = ((e.s.a.f.a) db).e;
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = s.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'", null)) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                s.execSQL("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
