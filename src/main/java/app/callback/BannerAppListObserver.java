/*
 * Single observer for a banner loaded for AppListActivity. On success, the banner's app list
 * replaces the adapter data and the list is redrawn. On error, the failure is only logged under
 * the AppListActivity tag and the list stays as it was.
 */
package app.callback;

import app.log.LoggerHolder;

import com.brivevel.japps.activity.AppListActivity;
import com.brivevel.japps.bean.BannerBean;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Shows the apps of the banner read from the local database.
 */
public final class BannerAppListObserver implements SingleObserver {
    public final AppListActivity activity;

    public BannerAppListObserver(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object banner) {
        activity.adapter.data = ((BannerBean) banner).getAppList();
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        LoggerHolder.logger.error("AppListActivity", e.toString());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
