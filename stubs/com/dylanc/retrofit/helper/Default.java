// Stands in for RetrofitHelper's default configuration (com.dylanc:retrofit-helper) over Retrofit
// and OkHttp.
package com.dylanc.retrofit.helper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class Default {
    public final Retrofit.Builder builder = new Retrofit.Builder();
    public final OkHttpClient.Builder client = new OkHttpClient.Builder();
    public boolean debug;
    public HttpLoggingInterceptor.Logger logger;
    public Retrofit retrofit;

    public Default debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Default baseUrl(String url) {
        builder.baseUrl(url);
        return this;
    }

    public Default connectTimeout(long timeout, TimeUnit unit) {
        client.connectTimeout(timeout, unit);
        return this;
    }

    public Default addConverterFactory(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    public Default addCallAdapterFactory(CallAdapter.Factory factory) {
        builder.addCallAdapterFactory(factory);
        return this;
    }

    public Default addHttpLoggingInterceptor(HttpLoggingInterceptor.Logger logger) {
        this.logger = logger;
        return this;
    }

    public void init() {
        if (debug && logger != null) {
            client.addInterceptor(new HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        retrofit = builder.client(client.build()).build();
    }
}
