// Stands in for RxJava 2's Function under its obfuscated name.
package h.a.u;

public interface c<T, R> extends io.reactivex.functions.Function<T, R> {
}
