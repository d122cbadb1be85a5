package app.db;

import com.brivevel.japps.bean.AppBean;

import e.q.EntityInsertionAdapter;
import e.q.RoomDatabase;
import e.q.SharedSQLiteStatement;
import e.s.a.f.FrameworkSQLiteStatement;

/**
 * Holds the prepared insert and clear statements for the AppBean table, built once per database.
 */
public final class AppDaoImpl implements AppDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AppBean> __insertionAdapterOfAppBean;

    public final SharedSQLiteStatement __preparedStmtOfClear;

    public AppDaoImpl(RoomDatabase _db) {
        this.__db = _db;
        // Insert with REPLACE, so a row whose key already exists is overwritten rather than
        // rejected.
        this.__insertionAdapterOfAppBean = new EntityInsertionAdapter<AppBean>(_db) {
            @Override
            public String createQuery() {
                // Column order fixes the bind indexes below: 1 applicationId through 7
                // localVersionName.
                return "INSERT OR REPLACE INTO `AppBean` (`applicationId`,`name`,`categoryId`,`logo`,`popularity`,`appVersion`,`localVersionName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(FrameworkSQLiteStatement stmt, AppBean value) {
                // Each null field binds SQL NULL, since bindString cannot take null.
                if (value.applicationId == null) {
                    stmt.mDelegate.bindNull(1);
                } else {
                    stmt.mDelegate.bindString(1, value.applicationId);
                }
                if (value.name == null) {
                    stmt.mDelegate.bindNull(2);
                } else {
                    stmt.mDelegate.bindString(2, value.name);
                }
                // The category field fills the categoryId column.
                if (value.category == null) {
                    stmt.mDelegate.bindNull(3);
                } else {
                    stmt.mDelegate.bindString(3, value.category);
                }
                // The iconUrl field fills the logo column.
                if (value.iconUrl == null) {
                    stmt.mDelegate.bindNull(4);
                } else {
                    stmt.mDelegate.bindString(4, value.iconUrl);
                }
                if (value.popularity == null) {
                    stmt.mDelegate.bindNull(5);
                } else {
                    stmt.mDelegate.bindString(5, value.popularity);
                }
                if (value.appVersion == null) {
                    stmt.mDelegate.bindNull(6);
                } else {
                    stmt.mDelegate.bindString(6, value.appVersion);
                }
                if (value.localVersionName == null) {
                    stmt.mDelegate.bindNull(7);
                } else {
                    stmt.mDelegate.bindString(7, value.localVersionName);
                }
            }
        };
        // Shared statement that empties the whole table; it takes no arguments.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM appbean";
                return _query;
            }
        };
    }
}
