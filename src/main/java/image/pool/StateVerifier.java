package image.pool;

/**
 * Pool state of a Poolable object.
 */
public abstract class StateVerifier {

    /**
     * recycled is true while the object sits in its pool.
     */
    public static class DefaultStateVerifier extends StateVerifier {
        /**
         * Volatile, so a change made on one thread is seen on the others.
         */
        public volatile boolean recycled;
    }
}
