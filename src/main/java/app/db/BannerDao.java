/*
 * Declares bulk insert and delete for banner rows.
 */
package app.db;

import com.brivevel.japps.bean.BannerBean;

import java.util.List;

/**
 * Banner table access.
 */
public interface BannerDao {
    void insertAll(List<BannerBean> banners);

    void deleteAll();
}
