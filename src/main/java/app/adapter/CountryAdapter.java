/*
 * Single-choice list of Selectable items built on CheckableAdapter, which wraps each item with a
 * checked flag. The constructor can preselect one entry. Binding lets the base class set the check
 * state first, then shows the item's name, or its code when there is no name.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.icss.moreapps.china.R;

import ui.recycler.ItemViewHolder;

import ui.recycler.item.Selectable;
import ui.recycler.checkable.*;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CountryAdapter<T extends Selectable> extends CheckableAdapter<T> {

    public CountryAdapter(@NotNull Context context, @NotNull List<? extends T> list, int selectedIndex) {
        super(context, list, SelectMode.SINGLE);
        // A negative index means nothing is preselected; otherwise the wrapper is marked checked
        // and also stored as selectedItem, and an index past the end of the list throws.
        if (selectedIndex >= 0) {
            this.dataList.get(selectedIndex).checked = true;
            this.selectedItem = this.dataList.get(selectedIndex);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Selectable item = this.dataList.get(position).item;
        View itemView = holder.itemView;
        // TextUtils.isEmpty is true for both null and "", so an item without a name shows its code
        // instead.
        if (!TextUtils.isEmpty(item.getName())) {
            TextView nameView = itemView.findViewById(R.id.tv_name);
            nameView.setText(item.getName());
        } else {
            TextView nameView = itemView.findViewById(R.id.tv_name);
            nameView.setText(item.getCode());
        }
    }

    @NotNull
    @Override
    public CheckableViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_country, parent, false);
        // The check_box id lets the base holder find the toggle view inside this layout.
        return new CheckableViewHolder(view, R.id.check_box);
    }
}
