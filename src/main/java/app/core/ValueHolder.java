package app.core;

/**
 * Pairs a value with its position in a list.
 */
public class ValueHolder<T> {
    public T value;
    public int index;

    public ValueHolder(T value, int index) {
        this.value = value;
        this.index = index;
    }
}
