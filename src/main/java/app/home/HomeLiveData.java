/*
 * Loads the home screen data. On an io thread it reads the language and stored country, clears the
 * three local caches, then sends the app, banner and category requests together. A HomeObserver
 * receives their results, stores each list and posts one ApiResult here when all requests finish
 * or the first one fails.
 */
package app.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.brivevel.japps.bean.AppListBean;
import com.brivevel.japps.bean.BannerListBean;
import com.brivevel.japps.bean.CategoryListBean;
import com.brivevel.japps.bean.HomeBean;

import app.core.AppUtils;

import app.data.DatabaseProvider;
import app.network.ApiResult;
import app.network.RetrofitClient;
import app.network.api.AppListApi;
import app.network.api.BannerListApi;
import app.network.api.CategoryListApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFromArray;
import io.reactivex.schedulers.Schedulers;

public class HomeLiveData extends LiveData<ApiResult<HomeBean>> {

    public static HomeLiveData instance;

    @Override
    public void onActive() {
    }

    @Override
    public void onInactive() {
    }

    /**
     * Overridden as public because LiveData's postValue is protected, and HomeObserver, outside
     * this class hierarchy, posts through it.
     */
    @Override
    public void postValue(ApiResult<HomeBean> value) {
        super.postValue(value);
    }

    @SuppressLint("CheckResult")
    public void loadHome() {
        // A one-element array shares a flag by reference with the observer, which posts an error
        // only while the flag is false.
        boolean[] errorFlag = new boolean[]{false};

        AppListApi appListApi = RetrofitClient.create(AppListApi.class);
        BannerListApi bannerListApi = RetrofitClient.create(BannerListApi.class);
        CategoryListApi categoryListApi = RetrofitClient.create(CategoryListApi.class);

        Observable languageCode = Observable.just(AppUtils.getLanguageCode());
        languageCode
                .flatMap((Function<String, ObservableSource>) code -> {
                    // The country falls back to "China" unless a non-empty country_code is stored.
                    String country = "China";
                    String storedCountry = AppUtils.getString("country_code");
                    if (!TextUtils.isEmpty(storedCountry)) {
                        country = storedCountry;
                    }

                    // The caches are emptied before the requests, so after a successful load the
                    // databases hold only what this run inserts.
                    DatabaseProvider.getAppDatabase().appDao().deleteAll();
                    DatabaseProvider.getBannerDatabase().bannerDao().deleteAll();
                    DatabaseProvider.getCategoryDatabase().categoryDao().deleteAll();


                    Observable<AppListBean> appListObservable = appListApi.getAppList(country, code);
                    Observable<BannerListBean> bannerListObservable = bannerListApi.getBannerList(country, code);
                    Observable<CategoryListBean> categoryListObservable = categoryListApi.getCategoryList(country, code);

                    // merge the three requests, subscribing to at most 3 at once
                    ObjectHelper.requireNonNull(appListObservable, "source1 is null");
                    ObjectHelper.requireNonNull(bannerListObservable, "source2 is null");
                    ObjectHelper.requireNonNull(categoryListObservable, "source3 is null");
                    ObservableSource<?>[] sources = {appListObservable, bannerListObservable, categoryListObservable};
                    ObjectHelper.requireNonNull(sources, "items is null");
                    // Flattening the three sources with concurrency 3 subscribes to all of them at
                    // once and emits each bean in arrival order. With delayErrors false, the first
                    // error ends the stream.
                    return new ObservableFromArray<>(sources).flatMap(Functions.identity(), false, 3);

                })
                .subscribeOn(Schedulers.io())
                .subscribe(new HomeObserver(this, errorFlag));
    }

}
