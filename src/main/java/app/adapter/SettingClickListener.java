/*
 * Click handler for one settings row that passes the row's pair and position to the owning
 * SettingsAdapter's listener callback.
 */
package app.adapter;

import android.view.View;

import kotlin.Pair;

public final class SettingClickListener implements View.OnClickListener {
    public final Pair item;

    /**
     * Captured when the row is bound, so it is the position as of that bind.
     */
    public final int position;

    public final SettingsAdapter adapter;

    @Override
    public final void onClick(View view) {
        adapter.listener.invoke(item, position);
    }

    public SettingClickListener(SettingsAdapter adapter, Pair item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
