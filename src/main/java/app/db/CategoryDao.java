/*
 * Declares bulk insert, delete-all and a single lookup by id for categories.
 */
package app.db;

import com.brivevel.japps.bean.CategoryBean;

import java.util.List;

/**
 * Category table access.
 */
public interface CategoryDao {
    void insertAll(List<CategoryBean> categories);

    void deleteAll();

    CategoryBean getCategory(String id);
}
