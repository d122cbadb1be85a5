// Stands in for RxJava 2's Observable under its obfuscated name: a wrapper over io.reactivex.Observable.
package h.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class h_2<T> implements i_2<T> {
    public final Observable<T> source;

    public h_2(Observable<T> source) {
        this.source = source;
    }

    public static <T> h_2<T> a(T item) {
        return new h_2<>(Observable.just(item));
    }

    @SuppressWarnings("unchecked")
    static <R> ObservableSource<R> toSource(Object o) {
        return o instanceof SingleSource ? Single.wrap((SingleSource<R>) o).toObservable() : (ObservableSource<R>) o;
    }

    public <R> h_2<R> a(Function<? super T, ?> mapper) {
        return a(mapper, false, Integer.MAX_VALUE);
    }

    public <R> h_2<R> a(Function<? super T, ?> mapper, boolean delayErrors, int maxConcurrency) {
        return new h_2<>(source.flatMap(v -> h_2.<R>toSource(mapper.apply(v)), delayErrors, maxConcurrency));
    }

    public <R> h_2<R> b(Function<? super T, ? extends R> mapper) {
        return new h_2<>(source.map(mapper));
    }

    public h_2<T> b(Scheduler scheduler) {
        return new h_2<>(source.subscribeOn(scheduler));
    }

    public h_2<T> a(Scheduler scheduler) {
        return new h_2<>(source.observeOn(scheduler));
    }

    public h.a.s.b a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return source.subscribe(onNext, onError)::dispose;
    }

    public h.a.s.b a(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
                     Consumer<? super Disposable> onSubscribe) {
        return source.subscribe(onNext, onError, onComplete, onSubscribe)::dispose;
    }

    public void a(k_2<? super T> observer) {
        source.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.a((h.a.s.b) d::dispose);
            }

            @Override
            public void onNext(T value) {
                observer.a(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.a(e);
            }

            @Override
            public void onComplete() {
                observer.b();
            }
        });
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
