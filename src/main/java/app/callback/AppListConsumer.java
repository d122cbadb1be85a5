/*
 * An Rx consumer that puts a found list of apps into AppListActivity's adapter and redraws it. The
 * unchecked cast expects a List of AppBean, like the one CategoryAppsQuery returns.
 */
package app.callback;

import com.brivevel.japps.activity.AppListActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the apps that a category query found.
 */
public final class AppListConsumer implements Consumer {
    public final AppListActivity activity;

    public AppListConsumer(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object apps) {
        activity.adapter.data = (List) apps;
        activity.adapter.notifyDataSetChanged();
    }
}
