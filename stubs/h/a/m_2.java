// Stands in for RxJava 2's Single under its obfuscated name: a wrapper over io.reactivex.Single.
package h.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class m_2<T> implements SingleSource<T> {
    public final Single<T> source;

    public m_2(Single<T> source) {
        this.source = source;
    }

    public static <T> m_2<T> a(T item) {
        return new m_2<>(Single.just(item));
    }

    @SuppressWarnings("unchecked")
    static <R> SingleSource<R> toSource(Object o) {
        return o instanceof ObservableSource ? Observable.wrap((ObservableSource<R>) o).singleOrError() : (SingleSource<R>) o;
    }

    public <R> m_2<R> a(Function<? super T, ?> mapper) {
        return new m_2<>(source.flatMap(v -> m_2.<R>toSource(mapper.apply(v))));
    }

    public m_2<T> b(Scheduler scheduler) {
        return new m_2<>(source.subscribeOn(scheduler));
    }

    public m_2<T> a(Scheduler scheduler) {
        return new m_2<>(source.observeOn(scheduler));
    }

    public void a(n<? super T> observer) {
        source.subscribe(new SingleObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.a((h.a.s.b) d::dispose);
            }

            @Override
            public void onSuccess(T value) {
                observer.a(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.a(e);
            }
        });
    }

    @Override
    public void subscribe(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
