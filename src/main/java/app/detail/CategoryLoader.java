/*
 * Mapping step in a detail stream that stores the incoming detail in the shared state. It then
 * looks up that detail's category by id in the category database, for the observer to read.
 */
package app.detail;

import com.brivevel.japps.bean.AppDetailBean;
import com.brivevel.japps.bean.CategoryBean;

import app.data.DatabaseProvider;

import io.reactivex.functions.Function;

public class CategoryLoader implements Function<AppDetailBean, CategoryBean> {

    public final AppDetailState state;

    public CategoryLoader(AppDetailState state) {
        this.state = state;
    }

    @Override
    public CategoryBean apply(AppDetailBean bean) {
        state.detail = bean;

        return DatabaseProvider.getCategoryDatabase()
                .categoryDao()
                .getCategory(state.detail.getCategoryId());
    }
}
