package app.network;

import g.g.b.j_2;

import j.d0;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import m.f0;

public class RetrofitClient {

    public static f0 retrofit;

    static {
        //添加一个log拦截器
        j.o0.a loggingInterceptor = new j.o0.a(new HttpLogger());
        loggingInterceptor.b = j.o0.a.a_2.BODY;

        d0.a okBuilder = new d0.a();
        okBuilder.a(15L, TimeUnit.SECONDS);
        okBuilder.d.add(loggingInterceptor);

        d0 client = new d0(okBuilder);
        //初始化retrofit对象，传入okHttpClient
        f0.b builder = new f0.b();
        builder.a("http://203.0.113.1:8083/mpp/");
        builder.d.add(Objects.requireNonNull(new GsonConverterFactory(new j_2()), "factory == null"));
        builder.e.add(Objects.requireNonNull(new m.k0.a.h_2(null, false), "factory == null"));
        builder.b = Objects.requireNonNull(Objects.requireNonNull(client, "client == null"), "factory == null");
        retrofit = builder.a();
    }

    public static <T> T create(Class<T> clazz) {
        return retrofit.a(clazz);
    }
}
