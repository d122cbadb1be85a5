/*
 * Lists apps from one of two sources and opens AppDetailActivity for a tapped app. If the intent
 * carries a data URI, its path and "id" query parameter drive CategoryAppsQuery on the io
 * scheduler, and AppListConsumer gets the result on the main thread. Otherwise a non-empty
 * KEY_BANNER_ID drives a Room query for that banner, whose result reaches BannerAppListObserver.
 * The URI wins when both are present, and with neither nothing is loaded. The KEY_TITLE extra sets
 * the toolbar title in every case.
 */
package com.brivevel.japps.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import app.adapter.AppListAdapter;
import app.core.BaseActivity;
import app.callback.AppListConsumer;
import app.callback.BannerAppListObserver;
import app.callback.CategoryAppsQuery;
import app.data.DatabaseProvider;
import app.db.BannerDaoImpl;
import app.db.BannerLoader;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.AppBean;

import e.q.k_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

public class AppListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public AppListAdapter adapter;

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.rv);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        Uri uri = getIntent().getData();
        String bannerId = getIntent().getStringExtra("KEY_BANNER_ID");
        if (uri != null) {
            String path = uri.getPath();
            String id = uri.getQueryParameter("id");
            CategoryAppsQuery supplier = new CategoryAppsQuery(this, path, id);
            // Does the same null check that Observable.fromCallable performs, since
            // ObservableFromCallable is built directly here.
            ObjectHelper.requireNonNull(supplier, "supplier is null");
            // Errors go to Functions.ON_ERROR_MISSING, which hands them to RxJavaPlugins.onError
            // instead of to this screen.
            new ObservableFromCallable<>(supplier)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppListConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else if (!TextUtils.isEmpty(bannerId)) {
            BannerDaoImpl bannerDao = (BannerDaoImpl) DatabaseProvider.getBannerDatabase().bannerDao();
            // The query takes one argument: placeholder 1 selects the banner row by id and returns
            // its image URL, title and app list.
            RoomSQLiteQuery sqLiteQuery = RoomSQLiteQuery.acquire("SELECT `BannerBean`.`id` AS `id`, `BannerBean`" +
                    ".`imageUrl` AS `imageUrl`, `BannerBean`.`title` AS `title`, `BannerBean`" +
                    ".`appList` AS `appList` FROM bannerbean where id = ?", 1);
            if (bannerId == null) {
                sqLiteQuery.bindNull(1);
            } else {
                sqLiteQuery.bindString(1, bannerId);
            }
            // BannerLoader runs the bound query against bannerDao and is wrapped in k_2 as the
            // source of the Single. The result is delivered to BannerAppListObserver on the main
            // thread.
            BannerLoader loader = new BannerLoader(bannerDao, sqLiteQuery);
            k_2 source = new k_2(loader);
            ObjectHelper.requireNonNull(source, "source is null");
            new SingleCreate<>(source)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BannerAppListObserver(this));
        }
        String title = getIntent().getStringExtra("KEY_TITLE");
        CollapsingToolbarLayout collapsingToolbarLayout =
                findViewById(R.id.collapsingToolbarLayout);
        collapsingToolbarLayout.setTitle(title);
    }

    @Override
    public void initAdapter() {
        // The adapter starts with no data.
        adapter = new AppListAdapter(null);
        recyclerView.setAdapter(adapter);
        // A tapped app opens AppDetailActivity under KEY_APPLICATION_ID, the key that activity
        // reads.
        adapter.onAppClickListener = new AppListAdapter.OnAppClickListener() {
            @Override
            public void onAppClick(AppBean app) {
                Intent intent = new Intent(AppListActivity.this, AppDetailActivity.class);
                intent.putExtra("KEY_APPLICATION_ID", app.getId());
                startActivity(intent);
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_applist;
    }
}
