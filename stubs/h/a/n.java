// Stands in for RxJava 2's SingleObserver under its obfuscated name.
package h.a;

public interface n<T> {
    void a(h.a.s.b d);

    void a(T value);

    void a(Throwable e);
}
