// Stands in for RxJava 2's Observer under its obfuscated name.
package h.a;

public interface k_2<T> {
    void a(h.a.s.b d);

    void a(T value);

    void a(Throwable e);

    void b();
}
