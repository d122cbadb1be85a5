// Stands in for RxJava 2's Disposable under its obfuscated name.
package h.a.s;

public interface b {
    void a();
}
