/*
 * Long-press callback; its result becomes onLongClick's, true consuming the press.
 */
package ui.recycler;

public interface OnItemLongClickListener {
    boolean onItemLongClick(ItemViewHolder holder, int position);
}
