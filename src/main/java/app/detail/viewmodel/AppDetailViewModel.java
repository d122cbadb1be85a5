/*
 * Fetches one app's detail from the server and exposes it as LiveData. loadAppDetail wraps the
 * holder in an AppDetailState and runs the request on the IO scheduler. The response passes
 * through CategoryLoader and then DetailCategoryObserver, which share that state.
 */
package app.detail.viewmodel;

import androidx.lifecycle.LiveData;

import com.brivevel.japps.bean.AppDetailBean;

import app.detail.AppDetailState;
import app.detail.CategoryLoader;
import app.detail.DetailCategoryObserver;
import app.network.RetrofitClient;
import app.network.api.AppDetailApi;

import app.core.AppUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.schedulers.Schedulers;

public class AppDetailViewModel extends ViewModel {
    public MutableLiveData<AppDetailBean> detail;

    public AppDetailViewModel() {
        super();
    }

    public LiveData<AppDetailBean> loadAppDetail(String id) {
        // The holder is created on the first call and reused, so repeated loads update the
        // LiveData that observers already hold.
        if (detail == null) {
            detail = new MutableLiveData<>();
        }

        AppDetailState state = new AppDetailState(detail);

        RetrofitClient.create(AppDetailApi.class)
                .getAppDetail(AppUtils.getString("country_code", "China"), id, AppUtils.getLanguageCode())
                .subscribeOn(Schedulers.io())
                .map(new CategoryLoader(state))
                .subscribe(new DetailCategoryObserver(state));

        return detail;
    }

}
