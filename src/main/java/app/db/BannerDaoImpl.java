/*
 * Writes BannerBean rows for BannerDao and stores the nested app list as JSON text in the appList
 * column. The converter and database fields are public because BannerLoader reads rows through
 * them and turns that JSON back into a list with the same converter. insertAll and deleteAll each
 * run in a transaction and reuse statements built once in the constructor.
 */
package app.db;

import com.brivevel.japps.bean.BannerBean;

import app.data.AppListParser;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDaoImpl implements BannerDao {

    // Shared with BannerLoader, so the JSON written here and the parsing done there go through one
    // converter object.
    public final AppListParser converter = new AppListParser();

    public final RoomDatabase db;

    public final EntityInsertionAdapter<BannerBean> insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public BannerDaoImpl(RoomDatabase _db) {
        this.db = _db;
        this.insertionAdapter = new EntityInsertionAdapter<BannerBean>(_db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BannerBean` (`id`,`imageUrl`,`title`,`appList`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BannerBean value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                // picUrl is stored in the imageUrl column, which BannerLoader reads back into
                // picUrl.
                if (value.picUrl == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.picUrl);
                }
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                // The list is serialized with the converter's Gson instance, so appList holds JSON
                // text rather than rows in a related table.
                final String _tmp = converter.gson.toJson(value.appList);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM bannerbean";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<BannerBean> banners) {
        db.runInTransaction(() -> insertionAdapter.insert(banners));
    }

    @Override
    public void deleteAll() {
        // Releasing the statement in finally returns it for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        try {
            db.runInTransaction(_stmt::executeUpdateDelete);
        } finally {
            deleteStatement.release(_stmt);
        }
    }
}
