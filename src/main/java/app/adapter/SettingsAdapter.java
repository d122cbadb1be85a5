/*
 * Lists settings as pairs of a label and a Selectable value, using ListAdapter so each submitted
 * list is diffed against the previous one. Each row shows the label and the value's name, and a
 * click goes through a SettingClickListener to the callback given at construction.
 * SettingDiffCallback matches rows by label and treats a row as unchanged while its value's code
 * stays the same.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.icss.moreapps.china.R;

import ui.recycler.item.Selectable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SettingsAdapter extends ListAdapter<Pair<? extends String, ? extends Selectable>,
        SettingsAdapter.SettingViewHolder> {

    /**
     * Called with the clicked row's pair and its position; the constructor's raw cast drops the
     * wildcard bounds so the callback can be stored with this type.
     */
    public final Function2<Pair<String, ? extends Selectable>, Integer, Unit> listener;

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        Pair<? extends String, ? extends Selectable> item = getItem(position);
        View view = holder.itemView;
        TextView textView = view.findViewById(R.id.tv_key);
        textView.setText(item.getFirst());

        textView = view.findViewById(R.id.tv_value);
        textView.setText(item.getSecond().getName());

        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        view.setOnClickListener(new SettingClickListener(this, item, position));
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting,
                parent, false);
        return new SettingViewHolder(view);
    }

    public SettingsAdapter(Function2<? super Pair<String, ? extends Selectable>, ? super Integer, Unit> listener) {
        super(new SettingsAdapter.SettingDiffCallback());
        this.listener = (Function2) listener;
    }

    public static final class SettingDiffCallback extends DiffUtil.ItemCallback<Pair<? extends String, ? extends Selectable>> {

        @Override
        public boolean areContentsTheSame(@NotNull Pair<? extends String, ? extends Selectable> oldItem, @NotNull Pair<? extends String, ? extends Selectable> newItem) {
            // Only codes are compared, so a value whose name changes while its code stays the same
            // is not rebound.
            return Intrinsics.areEqual(oldItem.getSecond().getCode(), newItem.getSecond().getCode());
        }

        @Override
        public boolean areItemsTheSame(@NotNull Pair<? extends String, ? extends Selectable> oldItem, @NotNull Pair<? extends String, ? extends Selectable> newItem) {
            // The label is a row's identity, so two rows with the same label count as the same
            // item.
            return Intrinsics.areEqual(oldItem.getFirst(), newItem.getFirst());
        }
    }

    public static final class SettingViewHolder extends RecyclerView.ViewHolder {
        public SettingViewHolder(View view) {
            super(view);
        }
    }
}
