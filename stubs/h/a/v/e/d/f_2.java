// Stands in for RxJava 2's ObservableFromArray under its obfuscated name.
package h.a.v.e.d;

import io.reactivex.Observable;

public final class f_2<T> extends h.a.h_2<T> {
    public f_2(T[] items) {
        super(Observable.fromArray(items));
    }
}
