package app.db;

import com.brivevel.japps.bean.AppBean;

import java.util.List;

/**
 * App table access; the generated implementation holds the statements.
 */
public interface AppDao {
    void insertAll(List<AppBean> apps);

    void deleteAll();

    List<AppBean> getAppsByCategory(String categoryId);
}
