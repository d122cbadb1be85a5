/*
 * Collects the home responses into one HomeBean as they arrive and tells them apart by runtime
 * type. Each list is written to its Room database before it is set on the bean. Completion posts
 * the bean as a success, and an error is logged and then posted as a failure unless the shared
 * flag is set.
 */
package app.home;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.brivevel.japps.bean.AppBean;
import com.brivevel.japps.bean.AppListBean;
import com.brivevel.japps.bean.BannerListBean;
import com.brivevel.japps.bean.CategoryBean;
import com.brivevel.japps.bean.CategoryListBean;
import com.brivevel.japps.bean.HomeBean;
import com.brivevel.japps.persistent.Database.AppDatabase;
import com.brivevel.japps.persistent.Database.BannerDatabase;
import com.brivevel.japps.persistent.Database.CategoryDatabase;

import app.log.LoggerHolder;

import app.core.MoreAppsApplication;
import app.data.DatabaseProvider;
import app.network.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeObserver implements Observer<Object> {

    public final HomeLiveData owner;
    public final boolean[] errorFlag;
    public HomeBean homeBean;

    public HomeObserver(HomeLiveData homeLiveData, boolean[] errorFlag) {
        this.owner = homeLiveData;
        this.errorFlag = errorFlag;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A fresh HomeBean for each subscription keeps results of an earlier load out of this one.
        homeBean = new HomeBean();
    }

    @Override
    public void onNext(Object obj) {
        if (obj instanceof AppListBean) {
            List<AppBean> apps = ((AppListBean) obj).getAppList();

            Context context = MoreAppsApplication.appContext;
            if (apps != null) {
                for (AppBean bean : apps) {
                    if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                        // Stays empty when the package is not installed, because the lookup's
                        // NameNotFoundException is ignored.
                        String localVersionName = "";
                        // An app's id is used as its Android package name to find the installed
                        // copy.
                        String packageName = bean.getId();
                        PackageManager pm = context.getPackageManager();
                        try {
                            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                            localVersionName = packageInfo.versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                        }

                        bean.setLocalVersionName(localVersionName);
                    }
                }
            }

            AppDatabase appDatabase = DatabaseProvider.getAppDatabase();
            // The list is stored with local version names already set, which fills the
            // localVersionName column.
            appDatabase.appDao().insertAll(apps);

            homeBean.setApps(apps);

        } else if (obj instanceof BannerListBean) {
            BannerListBean bean = (BannerListBean) obj;

            // Banners and categories are stored and set as received, with no per-item processing.
            BannerDatabase bannerDatabase = DatabaseProvider.getBannerDatabase();

            bannerDatabase.bannerDao().insertAll(bean.getBannerList());

            homeBean.setBanners(bean.getBannerList());

        } else if (obj instanceof CategoryListBean) {
            List<CategoryBean> categories = ((CategoryListBean) obj).getCategoryList();

            CategoryDatabase categoryDatabase = DatabaseProvider.getCategoryDatabase();
            categoryDatabase.categoryDao().insertAll(categories);

            homeBean.setCategories(categories);
        }
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.toString();
        LoggerHolder.logger.error("HomeLiveData", msg);

        // The error is always logged, but it is posted only while the shared flag is unset.
        if (!errorFlag[0]) {
            owner.postValue(new ApiResult<>(null, e));
        }
    }

    @Override
    public void onComplete() {
        // Reached only after all three requests complete without error, so the bean carries every
        // list received.
        owner.postValue(new ApiResult<>(homeBean, null));
    }
}
