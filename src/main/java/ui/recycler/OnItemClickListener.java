/*
 * Callback for a tap on a row, given its holder and adapter position.
 */
package ui.recycler;

public interface OnItemClickListener {
    void onItemClick(ItemViewHolder holder, int position);
}
