/*
 * Stores and looks up CategoryBean rows for CategoryDao. The constructor prepares one INSERT OR
 * REPLACE adapter and one shared DELETE statement, which insertAll and deleteAll reuse inside
 * transactions. getCategory acquires a pooled query on each call and releases it after reading at
 * most one row. The bean's iconUrl field lives in the icon column.
 */
package app.db;

import android.database.Cursor;

import com.brivevel.japps.bean.CategoryBean;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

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
                // OR REPLACE lets a category that conflicts with an existing row overwrite it
                // instead of aborting the whole transaction.
                return "INSERT OR REPLACE INTO `CategoryBean` (`id`,`name`,`icon`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryBean value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                // iconUrl is written to the icon column, which matches the index that getCategory
                // reads.
                if (value.iconUrl == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.iconUrl);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM categorybean";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<CategoryBean> categories) {
        // One transaction for the whole list means a failing insert rolls back the inserts before
        // it.
        db.runInTransaction(() -> insertionAdapter.insert(categories));
    }

    @Override
    public void deleteAll() {
        // The statement is shared across calls, so it is released in finally even when the delete
        // fails.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        try {
            db.runInTransaction(_stmt::executeUpdateDelete);
        } finally {
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public CategoryBean getCategory(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM categorybean WHERE id = ?", 1);
        // A null id binds NULL, and because id = NULL never matches in SQL, the method then
        // returns null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            CategoryBean _result = null;
            // Returns null when no row matches; if several rows match, only the first is mapped.
            if (_cursor.moveToFirst()) {
                _result = new CategoryBean();
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            return _result;
        } finally {
            // Both steps run in finally, so the cursor is closed and the query returned to its
            // pool whether or not mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
