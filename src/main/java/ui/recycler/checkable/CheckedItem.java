/*
 * Pairs one item, possibly null, with a checked flag that starts false.
 */
package ui.recycler.checkable;

/**
 * 封装要显示到recyclerview上的item对象
 * 增加选中标志属性
 */
public final class CheckedItem<T> {

    public final T item;

    /**
     * 增加一个选中标志（是否选中）
     */
    public boolean checked;

    public CheckedItem(T item) {
        this.item = item;
    }
}
