// Stands in for Room's runtime (androidx.room RoomOpenHelper with its Delegate and ValidationResult).
package e.q;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class i_2 extends e.s.a.c.a {
    public final e.q.a configuration;
    public final a delegate;
    public final String identityHash;
    public final String legacyHash;

    public i_2(e.q.a configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void a(e.s.a.b db) {
        delegate.a(db);
        updateIdentity(db);
        delegate.c(db);
    }

    @Override
    public void a(e.s.a.b db, int oldVersion, int newVersion) {
        List<e.q.n.a> path = findMigrationPath(oldVersion, newVersion);
        if (path == null) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
        }
        delegate.e(db);
        for (e.q.n.a migration : path) {
            migration.a(db);
        }
        validate(db, "Migration didn't properly handle: ");
        delegate.f(db);
        updateIdentity(db);
    }

    @Override
    public void b(e.s.a.b db) {
        SQLiteDatabase s = ((e.s.a.f.a) db).e;
        boolean hasMaster;
        try (Cursor c = s.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{"room_master_table"})) {
            hasMaster = c.moveToFirst();
        }
        if (hasMaster) {
            String hash = null;
            try (Cursor c = s.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
                if (c.moveToFirst()) {
                    hash = c.getString(0);
                }
            }
            if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number.");
            }
        }
        validate(db, "Pre-packaged database has an invalid schema: ");
        if (!hasMaster) {
            delegate.f(db);
            updateIdentity(db);
        }
        delegate.d(db);
    }

    public void validate(e.s.a.b db, String message) {
        b result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException(message + result.b);
        }
    }

    public void updateIdentity(e.s.a.b db) {
        SQLiteDatabase s = ((e.s.a.f.a) db).e;
        s.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        s.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{identityHash});
    }

    public List<e.q.n.a> findMigrationPath(int from, int to) {
        List<e.q.n.a> path = new ArrayList<>();
        boolean up = to > from;
        while (from != to) {
            e.q.n.a best = null;
            for (e.q.n.a m : configuration.d) {
                if (m.a == from && (up ? m.b > from && m.b <= to : m.b < from && m.b >= to)
                        && (best == null || (up ? m.b > best.b : m.b < best.b))) {
                    best = m;
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            from = best.b;
        }
        return path;
    }

    public abstract static class a {
        public final int a;

        public a(int version) {
            a = version;
        }

        public abstract void a(e.s.a.b db);

        public abstract void b(e.s.a.b db);

        public abstract void c(e.s.a.b db);

        public abstract void d(e.s.a.b db);

        public abstract void e(e.s.a.b db);

        public abstract void f(e.s.a.b db);

        public abstract b g(e.s.a.b db);
    }

    public static class b {
        public final boolean a;
        public final String b;

        public b(boolean isValid, String expectedFoundMsg) {
            a = isValid;
            b = expectedFoundMsg;
        }
    }
}
