package app.callback;

import app.log.LoggerHolder;

import com.brivevel.japps.activity.AppListActivity;
import com.brivevel.japps.bean.BannerBean;

/**
 * Shows the apps of the banner read from the local database.
 */
public final class BannerAppListObserver implements h.a.n {
    public final AppListActivity activity;

    public BannerAppListObserver(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object banner) {
        activity.adapter.data = ((BannerBean) banner).getAppList();
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void a(Throwable e) {
        LoggerHolder.logger.error("AppListActivity", e.toString());
    }

    @Override
    public void a(h.a.s.b d) {
    }
}
