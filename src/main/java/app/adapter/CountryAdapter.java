package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icss.moreapps.china.R;

import app.ViewIds;

import g.e.a.e.a;
import g.e.a.f.b;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Single-choice list of countries; the row at the starting index is shown checked.
 */
public final class CountryAdapter<T extends a> extends g.e.a.f.f_2 {

    public CountryAdapter(@NotNull Context context, @NotNull List<? extends T> list, int selectedIndex) {
        super(context, list, b.SINGLE);
        // A negative index means nothing starts checked; a non-negative one must be within the
        // list or get fails.
        if (selectedIndex >= 0) {
            this.d.get(selectedIndex).a = true;
            this.f = this.d.get(selectedIndex);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g.e.a.b itemHolder = (g.e.a.b) holder;
        // Lets the base class bind its own state first, then the name is filled in.
        super.c(itemHolder, position);
        a item = (a) this.d.get(position).b;
        View itemView = itemHolder.itemView;
        // Falls back to the code when the name is null or empty, so a row is never left blank.
        if (!TextUtils.isEmpty(item.getName())) {
            TextView nameView = (TextView) itemView.findViewById(ViewIds.tv_name);
            nameView.setText((CharSequence) item.getName());
        } else {
            TextView nameView = (TextView) itemView.findViewById(ViewIds.tv_name);
            nameView.setText((CharSequence) item.getCode());
        }
    }

    @NotNull
    @Override
    public g.e.a.f.g_2 b(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_country, parent, false);
        // The check box id is passed so the base holder can toggle it on selection.
        return new g.e.a.f.g_2(view, R.id.check_box);
    }
}
