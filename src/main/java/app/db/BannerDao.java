package app.db;

import com.brivevel.japps.bean.BannerBean;

import java.util.List;

/**
 * Empty marker interface for the banner table access.
 */
public interface BannerDao {
    void insertAll(List<BannerBean> banners);

    void deleteAll();
}
