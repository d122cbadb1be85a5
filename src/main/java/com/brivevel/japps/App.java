package com.brivevel.japps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;

import app.adapter.LoadingAdapter;
import app.core.MoreAppsApplication;
import app.shared.core.base.net.JsonConverterFactory;
import app.toolbar.ToolbarBinder;

import com.dylanc.retrofit.helper.Default;
import com.dylanc.retrofit.helper.RetrofitHelper;
import com.icss.moreapps.china.R;

import e.b.k.p;

import g.d.a.a;
import g.d.a.c;
import g.e.b.e_2;

import i.j_2;

import java.util.concurrent.TimeUnit;

import m.k0.a.h_2;

/**
 * 应用Application
 */
public class App extends MoreAppsApplication {
    /**
     * The base context is handed to p.d before anything reads resources, so the context the app is
     * built on passes through it first.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        p.d(base);
    }

    /**
     * Configuration changes run p.d and then p.c on the application context again, so it follows
     * the new configuration.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Context appContext = getApplicationContext();
        p.d(appContext);
        p.c(appContext);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate() {
        super.onCreate();
        // p.k is set before p.c(this) runs, so that call already goes through p::a.
        p.k = p::a;
        p.c(this);
        // TITLE and LOADING are registered once here for every state layout made later.
        a.a((builder) -> {
            builder.a(c.TITLE, new ToolbarBinder());
            builder.a(c.LOADING, new LoadingAdapter());
            return j_2.a;
        });
        // Debug is off and connections give up after 15 seconds; the converter, call adapter and
        // logger are added to this same builder before init().
        Default config = RetrofitHelper
                .getDefault()
                .debug(false)
                .connectTimeout(15, TimeUnit.SECONDS);
        g.g.b.j_2 gson = new g.g.b.j_2();
        config.addConverterFactory(new JsonConverterFactory(gson))
                .addCallAdapterFactory(new h_2(null, false))
                .addHttpLoggingInterceptor((msg) -> e_2.a.c("LogHttpInfo", msg))
                .init();
        // These four static fields are set only at startup, so anything that reads them before
        // onCreate finishes sees their defaults.
        g.b.a.a.e_2.b = 17;
        g.b.a.a.e_2.c = 0;
        g.b.a.a.e_2.d = 100;
        g.b.a.a.e_2.e_4 = R.drawable.toast_bg;
    }
}
