package com.brivevel.japps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;

import app.adapter.LoadingAdapter;
import app.core.AppUtils;
import app.core.MoreAppsApplication;
import app.log.LoggerHolder;
import app.network.GsonConverterFactory;
import app.toolbar.ToolbarBinder;

import com.dylanc.retrofit.helper.Default;
import com.dylanc.retrofit.helper.RetrofitHelper;
import com.icss.moreapps.china.R;

import com.blankj.utilcode.util.ToastUtils;
import com.brivevel.japps.constants.Constants;
import com.google.gson.Gson;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import ui.loading.LoadingHelper;
import ui.loading.LoadingState;

/**
 * 应用Application
 */
public class App extends MoreAppsApplication {
    /**
     * The base context is handed to AppUtils.wrapLocale before anything reads resources, so the
     * context the app is built on passes through it first.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppUtils.wrapLocale(base);
    }

    /**
     * Configuration changes run AppUtils.wrapLocale and then AppUtils.applyLocale on the
     * application context again, so it follows the new configuration.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Context appContext = getApplicationContext();
        AppUtils.wrapLocale(appContext);
        AppUtils.applyLocale(appContext);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate() {
        super.onCreate();
        // AppUtils.localeProvider is set before AppUtils.applyLocale(this) runs, so that call already
        // goes through AppUtils::getStoredLocale.
        AppUtils.localeProvider = AppUtils::getStoredLocale;
        AppUtils.applyLocale(this);
        // TITLE and LOADING are registered once here for every state layout made later.
        LoadingHelper.setDefaultAdapters((builder) -> {
            builder.register(LoadingState.TITLE, new ToolbarBinder());
            builder.register(LoadingState.LOADING, new LoadingAdapter());
            return Unit.INSTANCE;
        });
        // Debug is off and connections give up after 15 seconds; the converter, call adapter and
        // logger are added to this same builder before init().
        Default config = RetrofitHelper
                .getDefault()
                .debug(false)
                .connectTimeout(15, TimeUnit.SECONDS)
                .baseUrl(Constants.baseUrl());
        config.addConverterFactory(new GsonConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addHttpLoggingInterceptor((msg) -> LoggerHolder.logger.info("LogHttpInfo", msg))
                .init();
        // The toast style is set only at startup, so a toast shown before onCreate finishes has the
        // defaults.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 100).setBgResource(R.drawable.toast_bg);
    }
}
