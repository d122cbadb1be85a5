package app.adapter;

import android.view.View;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a row click to the adapter's listener with the item and position captured at bind time.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final Pair item;

    public final int position;

    public final SettingsAdapter adapter;

    @Override
    public final void onClick(View it) {
        // Read from the adapter at click time, so the listener in place then is used.
        Function2 listener = SettingClickListener.this.adapter.listener;
        listener.invoke(item, SettingClickListener.this.position);
    }

    public SettingClickListener(SettingsAdapter adapter, Pair item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
