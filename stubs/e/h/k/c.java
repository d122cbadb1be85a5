// Stands in for androidx.core.util.Pools.Pool under its obfuscated name.
package e.h.k;

public interface c<T> {
    T a();

    boolean a(T instance);
}
