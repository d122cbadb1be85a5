package app.core;

/**
 * Pairs a value with the view type of the row that shows it.
 */
public class ValueHolder<T> {
    public T value;
    public int viewType;

    public ValueHolder(T value, int viewType) {
        this.value = value;
        this.viewType = viewType;
    }
}
