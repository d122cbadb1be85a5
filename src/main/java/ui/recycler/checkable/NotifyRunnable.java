/*
 * Deferred refresh of one adapter row, posted by CheckableAdapter after toggling an item in a
 * multi-select mode.
 */
package ui.recycler.checkable;

public final class NotifyRunnable implements Runnable {
    public final CheckableAdapter adapter;
    public final int position;

    @Override
    public final void run() {
        adapter.notifyItemRangeChanged(position, 1, null);
    }

    public NotifyRunnable(CheckableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
