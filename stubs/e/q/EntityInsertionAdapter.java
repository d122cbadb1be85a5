// Stands in for Room's runtime (androidx.room EntityInsertionAdapter).
package e.q;

import e.s.a.f.FrameworkSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(FrameworkSQLiteStatement statement, T entity);

    public final void insert(Iterable<? extends T> entities) {
        FrameworkSQLiteStatement stmt = acquire();
        try {
            for (T entity : entities) {
                bind(stmt, entity);
                stmt.mDelegate.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }
}
