// Stands in for RxJava 2's Consumer under its obfuscated name.
package h.a.u;

public interface b<T> extends io.reactivex.functions.Consumer<T> {
}
