// Stands in for RxJava 2's ObservableFromCallable under its obfuscated name.
package h.a.v.e.d;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class g_2<T> extends h.a.h_2<T> {
    public g_2(Callable<? extends T> callable) {
        super(Observable.fromCallable(callable));
    }
}
