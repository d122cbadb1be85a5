package image.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.List;

/** Provides factory methods for creating commonly used {@link Pools.Pool}s and related classes. */
public final class FactoryPools {

    /**
     * PoolWrapper casts this state to DefaultStateVerifier, so any other StateVerifier fails with
     * ClassCastException.
     */
    public interface Poolable {
        StateVerifier getPoolState();
    }

    /**
     * Returns a {@link Pools.Pool} for {@link java.util.List}s that uses a {@link ListFactory} and a
     * {@link ListResetter}.
     */
    public static <T> Pools.Pool<List<T>> createListPool() {
        // Lists are pooled with the default capacity of 20.
        return new PoolWrapper<>(new Pools.SynchronizedPool<List<T>>(DEFAULT_POOL_SIZE),
                new ListFactory(),
                new ListResetter());
    }

    /**
     * Returns a {@link Pools.Pool} that will not support more than the given number of objects.
     *
     * @param maxSize The maximum number of objects the pool will hold.
     * @param <T> The type of object the pool will hold.
     * @param factory The factory to use to create new instances.
     */
    public static <T extends Poolable> Pools.Pool<T> createPool(int maxSize,
                                                               Factory<T> factory) {
        // The raw cast lets the Object-typed no-op resetter serve any T.
        return new PoolWrapper<>(new Pools.SynchronizedPool<T>(maxSize), factory, (Resetter) NO_OP_RESETTER);
    }

    private static final int DEFAULT_POOL_SIZE = 20;
    private static final String TAG = "FactoryPools";

    /**
     * A {@link Pools.Pool} that uses a {@link Factory} to create new objects if needed, and a
     * {@link Resetter} to reset objects when they're put in the pool.
     */
    public static final class PoolWrapper<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public PoolWrapper(Pools.Pool<T> pool,
                           Factory<T> factory,
                           Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // If the inner pool yields null, the factory builds a fresh instance.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }

            // The recycled flag is cleared whenever an object is handed out, whether it was reused
            // or newly created.
            if (result instanceof FactoryPools.Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getPoolState()).recycled = false;
            }

            return result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set and the resetter runs before the inner pool sees the instance,
            // whatever that pool returns.
            if (instance instanceof FactoryPools.Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getPoolState()).recycled = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /**
     * Stateless, so one shared instance serves every pool.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    public interface Resetter<T> {
        void reset(T object);
    }

    /** Creates new instances of <T>. */
    public interface Factory<T> {

        /** Returns a new instance of <T> */
        T create();
    }
}
