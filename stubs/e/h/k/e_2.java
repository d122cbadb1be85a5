// Stands in for androidx.core.util.Pools.SynchronizedPool under its obfuscated name.
package e.h.k;

import androidx.core.util.Pools;

public class e_2<T> extends Pools.SynchronizedPool<T> implements c<T> {
    public e_2(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T a() {
        return acquire();
    }

    @Override
    public boolean a(T instance) {
        return release(instance);
    }
}
