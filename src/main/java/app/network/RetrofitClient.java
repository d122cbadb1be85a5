/*
 * Builds a single shared Retrofit instance when the class is first loaded and hands out service
 * proxies from it. The OkHttp client logs full requests and responses and gives up connecting
 * after 15 seconds. Responses pass through the custom Gson converter, and calls are adapted to
 * RxJava 2 types.
 */
package app.network;

import com.brivevel.japps.constants.Constants;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {

    public static Retrofit retrofit;

    static {
        //添加一个log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY level sends headers and complete bodies through HttpLogger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        okBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        okBuilder.addInterceptor(loggingInterceptor);

        OkHttpClient client = okBuilder.build();
        //初始化retrofit对象，传入okHttpClient
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(Constants.baseUrl());
        builder.addConverterFactory(new GsonConverterFactory(new Gson()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(client);
        retrofit = builder.build();
    }

    public static <T> T create(Class<T> clazz) {
        return retrofit.create(clazz);
    }
}
