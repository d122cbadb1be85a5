/*
 * Room-style implementation of AppDao that maps AppBean objects to and from the AppBean table. The
 * constructor builds one insertion adapter and one shared delete statement against the given
 * database. insertAll and deleteAll reuse those inside a transaction, while getAppsByCategory
 * acquires a pooled query on each call and releases it once the rows are read. Each string field
 * is bound as NULL when it is null. Two fields are stored under different column names: category
 * goes in categoryId and iconUrl goes in logo.
 */
package app.db;

import android.database.Cursor;

import com.brivevel.japps.bean.AppBean;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AppDaoImpl implements AppDao {
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insertAll call; it compiles the INSERT
     * statement and binds each bean in turn.
     */
    public final EntityInsertionAdapter<AppBean> __insertionAdapterOfAppBean;

    public final SharedSQLiteStatement __preparedStmtOfClear;

    public AppDaoImpl(RoomDatabase _db) {
        this.__db = _db;
        this.__insertionAdapterOfAppBean = new EntityInsertionAdapter<AppBean>(_db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a bean that conflicts with an existing row replaces that
                // row rather than aborting the batch.
                return "INSERT OR REPLACE INTO `AppBean` (`applicationId`,`name`,`categoryId`,`logo`,`popularity`,`appVersion`,`localVersionName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppBean value) {
                // Placeholders are numbered from 1 in the column order of the query above, and
                // each field is checked so that a null is written as SQL NULL.
                if (value.applicationId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.applicationId);
                }
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                // The field category is written to the categoryId column, which getAppsByCategory
                // filters on.
                if (value.category == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.category);
                }
                // iconUrl is stored in the logo column and is read back from that column in
                // getAppsByCategory.
                if (value.iconUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.iconUrl);
                }
                if (value.popularity == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.popularity);
                }
                if (value.appVersion == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.appVersion);
                }
                if (value.localVersionName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.localVersionName);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM appbean";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<AppBean> apps) {
        // The whole list goes in one transaction, so if any insert throws, the rows written before
        // it are rolled back too.
        __db.runInTransaction(() -> __insertionAdapterOfAppBean.insert(apps));
    }

    @Override
    public void deleteAll() {
        // The shared statement is released in finally so the next deleteAll can reuse it even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
            __db.runInTransaction(_stmt::executeUpdateDelete);
        } finally {
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public List<AppBean> getAppsByCategory(String categoryId) {
        // The pooled query is sized for one argument and must be released after use, which the
        // finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM appbean WHERE categoryId = ?", 1);
        // A null category binds NULL, and since categoryId = NULL is never true in SQL, that call
        // returns an empty list.
        if (categoryId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, categoryId);
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop; a missing column makes
            // getColumnIndexOrThrow throw instead of reading the wrong value.
            final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
            final int _cursorIndexOfLocalVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersionName");
            // Capacity is the row count, so a query with no matches yields an empty list, never
            // null.
            final List<AppBean> _result = new ArrayList<AppBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppBean _item = new AppBean();
                _item.applicationId = _cursor.getString(_cursorIndexOfApplicationId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.category = _cursor.getString(_cursorIndexOfCategory);
                _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                _item.popularity = _cursor.getString(_cursorIndexOfPopularity);
                _item.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
                _item.localVersionName = _cursor.getString(_cursorIndexOfLocalVersionName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both steps run in finally, so the cursor is closed and the query returned to its
            // pool on success and on exceptions alike.
            _cursor.close();
            _statement.release();
        }
    }
}
