/*
 * Listener that ListLoadConsumer installs on the picker's adapter. A check event at any position,
 * whatever isChecked holds, passes the matching filtered item to the dialog's onItemSelected
 * callback and closes the dialog.
 */
package app.ui.dialog;

import ui.recycler.checkable.OnItemCheckedListener;

public final class ItemClickListener implements OnItemCheckedListener {
    public final ListLoadConsumer owner;

    @Override
    public void onItemChecked(int position, boolean isChecked) {
        ui.recycler.item.Selectable item = (ui.recycler.item.Selectable) ItemPickerDialog.getFilteredData(this.owner.dialog).get(position);
        this.owner.dialog.onItemSelected.invoke(item);
        this.owner.dialog.dismiss();
    }

    public ItemClickListener(ListLoadConsumer listLoadConsumer) {
        this.owner = listLoadConsumer;
    }
}
