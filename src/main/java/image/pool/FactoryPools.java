package image.pool;

import android.util.Log;

import java.util.List;

/** Provides factory methods for creating commonly used {@link e.h.k.c}s and related classes. */
public final class FactoryPools {

    /**
     * PoolWrapper casts this state to DefaultStateVerifier, so any other StateVerifier fails with
     * ClassCastException.
     */
    public interface Poolable {
        StateVerifier getPoolState();
    }

    /**
     * Returns a {@link e.h.k.c} for {@link java.util.List}s that uses a {@link ListFactory} and a
     * {@link ListResetter}.
     */
    public static <T> e.h.k.c<List<T>> createListPool() {
        // Lists are pooled with the default capacity of 20.
        e.h.k.c<List<T>> pool = new PoolWrapper<>(new e.h.k.e_2<List<T>>(DEFAULT_POOL_SIZE),
                new ListFactory(),
                new ListResetter());
        return pool;
    }

    /**
     * Returns a {@link e.h.k.c} that will not support more than the given number of objects.
     *
     * @param maxSize The maximum number of objects the pool will hold.
     * @param <T> The type of object the pool will hold.
     * @param factory The factory to use to create new instances.
     */
    public static <T extends Poolable> e.h.k.c<T> createPool(int maxSize,
                                                               Factory<T> factory) {
        // The raw cast lets the Object-typed no-op resetter serve any T.
        return new PoolWrapper<>(new e.h.k.e_2<T>(maxSize), factory, (Resetter) NO_OP_RESETTER);
    }

    private static final int DEFAULT_POOL_SIZE = 20;
    private static final String TAG = "FactoryPools";

    /**
     * A {@link e.h.k.c} that uses a {@link Factory} to create new objects if needed, and a
     * {@link Resetter} to reset objects when they're put in the pool.
     */
    public static final class PoolWrapper<T> implements e.h.k.c<T> {
        public final e.h.k.c<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public PoolWrapper(e.h.k.c<T> pool,
                           Factory<T> factory,
                           Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T a() {
            // If the inner pool yields null, the factory builds a fresh instance.
            T result = pool.a();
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
        public boolean a(T instance) {
            // The flag is set and the resetter runs before the inner pool sees the instance,
            // whatever that pool returns.
            if (instance instanceof FactoryPools.Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getPoolState()).recycled = true;
            }
            resetter.reset(instance);
            return pool.a(instance);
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
