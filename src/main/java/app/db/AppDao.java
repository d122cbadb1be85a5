package app.db;

import com.brivevel.japps.bean.AppBean;

import java.util.List;

/**
 * Empty marker interface; the generated implementation adds the statement fields.
 */
public interface AppDao {
    void insertAll(List<AppBean> apps);

    void deleteAll();

    List<AppBean> getAppsByCategory(String categoryId);
}
