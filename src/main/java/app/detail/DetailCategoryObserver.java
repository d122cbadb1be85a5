/*
 * Finishes the detail stream by copying the looked-up category's name into the stored detail and
 * posting the detail to the shared live data.
 */
package app.detail;

import com.brivevel.japps.bean.CategoryBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DetailCategoryObserver implements Observer<CategoryBean> {

    public Disposable disposable;
    public final AppDetailState state;

    public DetailCategoryObserver(AppDetailState state) {
        this.state = state;
    }

    @Override
    public void onNext(CategoryBean bean) {
        // With no stored detail it posts null and disposes the subscription, which relies on
        // onSubscribe having set the disposable first.
        if (state.detail == null) {
            state.detailLiveData.postValue(null);
            disposable.dispose();
        } else {
            state.detail.setCategoryName(bean.getName());
            state.detailLiveData.postValue(state.detail);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // When the lookup fails, the stored detail is still posted, without its category name.
        state.detailLiveData.postValue(state.detail);
    }
}
