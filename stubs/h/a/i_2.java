// Stands in for RxJava 2's ObservableSource under its obfuscated name.
package h.a;

public interface i_2<T> extends io.reactivex.ObservableSource<T> {
}
