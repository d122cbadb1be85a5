/*
 * Told a row's position and its checked state after each change.
 */
package ui.recycler.checkable;

public interface OnItemCheckedListener {
    void onItemChecked(int position, boolean isChecked);
}
