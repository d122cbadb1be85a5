package app.ui.dialog;

import g.e.a.f.a;

public final class ItemClickListener implements a {
    public final ListLoadConsumer owner;

    @Override
    public void a(int position, boolean removeRedPoint) {
        // Looks up the item in the filtered list, so the position must index that list, not the
        // raw one.
        g.e.a.e.a item = (g.e.a.e.a) ItemPickerDialog.getFilteredData(this.owner.dialog).get(position);
        this.owner.dialog.onItemSelected.invoke(item);
        // Reports the choice before dismissing, so the callback runs while the dialog is still
        // attached.
        this.owner.dialog.dismiss();
    }

    public ItemClickListener(ListLoadConsumer listLoadConsumer) {
        this.owner = listLoadConsumer;
    }
}
