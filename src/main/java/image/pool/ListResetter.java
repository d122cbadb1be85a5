package image.pool;

import java.util.List;

/**
 * Empties a list as it goes back to the pool.
 */
public class ListResetter<T> implements FactoryPools.Resetter<List<T>> {
    @Override
    public void reset(List<T> object) {
        // Clearing keeps the list object, so the pool hands it out again empty.
        object.clear();
    }
}
