// Stands in for adapter-rxjava2's RxJava2CallAdapterFactory under its obfuscated name: Retrofit
// methods returning h.a.h_2 / h.a.m_2 get the real adapter's Observable / Single wrapped.
package m.k0.a;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class h_2 extends CallAdapter.Factory {
    public final RxJava2CallAdapterFactory factory;

    public h_2(Scheduler scheduler, boolean async) {
        factory = scheduler != null ? RxJava2CallAdapterFactory.createWithScheduler(scheduler)
                : async ? RxJava2CallAdapterFactory.createAsync() : RxJava2CallAdapterFactory.create();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        boolean single = raw == h.a.m_2.class;
        if (!single && raw != h.a.h_2.class || !(returnType instanceof ParameterizedType)) {
            return factory.get(returnType, annotations, retrofit);
        }
        Type real = TypeToken.getParameterized(single ? Single.class : Observable.class,
                getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
        CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) factory.get(real, annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                Object result = adapter.adapt(call);
                return single ? new h.a.m_2<>((Single<Object>) result) : new h.a.h_2<>((Observable<Object>) result);
            }
        };
    }
}
