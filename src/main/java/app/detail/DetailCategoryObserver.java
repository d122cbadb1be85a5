package app.detail;

import com.brivevel.japps.bean.AppDetailBean;
import com.brivevel.japps.bean.CategoryBean;

import h.a.k_2;

/**
 * Fills the category name into the loaded app detail and republishes it.
 */
public class DetailCategoryObserver implements k_2<CategoryBean> {

    public h.a.s.b disposable;
    public final AppDetailState state;

    public DetailCategoryObserver(AppDetailState state) {
        this.state = state;
    }

    @Override
    public void a(CategoryBean bean) {
        if (state.detail == null) {
            // With no detail, null is posted and the subscription disposed; this relies on the
            // subscription callback having set the disposable first.
            state.detailLiveData.postValue((AppDetailBean) null);
            disposable.a();
        } else {
            state.detail.setCategoryName(bean.getName());
            state.detailLiveData.postValue(state.detail);
        }
    }

    @Override
    public void a(h.a.s.b d) {
        disposable = d;
    }

    @Override
    public void b() {

    }

    @Override
    public void a(Throwable e) {
        // On failure the detail is still published, just without a category name.
        state.detailLiveData.postValue(state.detail);
    }
}
