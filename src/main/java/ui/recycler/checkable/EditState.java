/*
 * Edit modes read by CheckableAdapter to show or hide checkboxes.
 */
package ui.recycler.checkable;

public enum EditState {
    DOING,           //编辑中
    DONE             //编辑完成
}
