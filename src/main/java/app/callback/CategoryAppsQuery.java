/*
 * A Callable that looks up the apps of one category id through the app database's DAO, but only
 * when the link path is /category. Any other path yields an empty list, so the caller shows no
 * apps.
 */
package app.callback;

import app.data.DatabaseProvider;

import com.brivevel.japps.activity.AppListActivity;
import com.brivevel.japps.bean.AppBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the apps of the category that a moreapps://applist/category?id=X link names.
 */
public final class CategoryAppsQuery implements Callable<List<AppBean>> {
    public final AppListActivity activity;
    public final String path;
    public final String id;

    public CategoryAppsQuery(AppListActivity activity, String path, String id) {
        this.activity = activity;
        this.path = path;
        this.id = id;
    }

    @Override
    public List<AppBean> call() {
        // Putting the literal first means a null path also gives an empty list instead of a
        // NullPointerException.
        if (!"/category".equals(path)) {
            return new ArrayList<>();
        }
        return DatabaseProvider.getAppDatabase().appDao().getAppsByCategory(id);
    }
}
