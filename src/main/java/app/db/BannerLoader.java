/*
 * Loads one banner for a query supplied by the caller, as a Callable. call runs the query against
 * the DAO's database and maps the first row to a BannerBean. It uses the DAO's converter to decode
 * the JSON app list and throws EmptyResultSetException when no row comes back. The query is
 * released only in finalize.
 */
package app.db;

import android.database.Cursor;

import com.brivevel.japps.bean.BannerBean;

import androidx.room.util.CursorUtil;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class BannerLoader implements Callable {
    public final BannerDaoImpl dao;
    public final RoomSQLiteQuery query;

    public BannerLoader(BannerDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        BannerBean bean = null;
        Cursor _cursor = DBUtil.query(dao.db, query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "id");
            final int _cursorIndexOfPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "imageUrl");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "title");
            final int _cursorIndexOfAppList = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "appList");
            // Only the first row is read; any further rows are ignored.
            if(_cursor.moveToFirst()) {
                bean = new BannerBean();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                bean.id = _tmpId;
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfPicUrl);
                bean.picUrl = _tmpImageUrl;
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                bean.title = _tmpTitle;
                final String _tmpAppList;
                _tmpAppList = _cursor.getString(_cursorIndexOfAppList);

                // Decodes the JSON text written by BannerDaoImpl's insertion adapter.
                bean.appList = dao.converter.parseAppList(_tmpAppList);
            }
            // An empty result is an error rather than a null return, so a caller gets either a
            // bean or an exception.
            if(bean == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
        } finally {
            _cursor.close();
        }
        return bean;
    }

    @Override
    public void finalize() {
        // The pooled query goes back to Room only when this object is finalized, so it stays held
        // for as long as the loader is reachable.
        query.release();
    }
}
