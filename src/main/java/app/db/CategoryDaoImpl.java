package app.db;

import com.brivevel.japps.bean.CategoryBean;

import e.q.EntityInsertionAdapter;
import e.q.RoomDatabase;
import e.q.SharedSQLiteStatement;
import e.s.a.f.FrameworkSQLiteStatement;

/**
 * Prepared insert and clear statements for CategoryBean rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDaoImpl implements CategoryDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<CategoryBean> insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public CategoryDaoImpl(RoomDatabase _db) {
        this.db = _db;
        this.insertionAdapter = new EntityInsertionAdapter<CategoryBean>(_db) {
            @Override
            public String createQuery() {
                // Bind order follows these columns: 1 id, 2 name, 3 icon.
                return "INSERT OR REPLACE INTO `CategoryBean` (`id`,`name`,`icon`) VALUES (?,?,?)";
            }

            @Override
            public void bind(FrameworkSQLiteStatement stmt, CategoryBean value) {
                if (value.id == null) {
                    stmt.mDelegate.bindNull(1);
                } else {
                    stmt.mDelegate.bindString(1, value.id);
                }
                if (value.name == null) {
                    stmt.mDelegate.bindNull(2);
                } else {
                    stmt.mDelegate.bindString(2, value.name);
                }
                // The iconUrl field fills the icon column.
                if (value.iconUrl == null) {
                    stmt.mDelegate.bindNull(3);
                } else {
                    stmt.mDelegate.bindString(3, value.iconUrl);
                }
            }
        };
        // Deletes every category row.
        this.deleteStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM categorybean";
                return _query;
            }
        };
    }
}
