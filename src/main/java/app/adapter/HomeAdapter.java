/*
 * Builds the home screen from a flat list of ValueHolder entries, each pairing a viewType with a
 * value: 1 holds a List of BannerBean, 2 a List of CategoryBean, 3 is a header with no bound data,
 * and any other type gets an app row. onCreateViewHolder makes a bare view for each type.
 * onBindViewHolder casts the value by the same type and wires taps to AppListActivity,
 * CategoryActivity or AppDetailActivity with their extras. Callers set the public items list.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ValueHolder;

import com.brivevel.japps.activity.AppDetailActivity;
import com.brivevel.japps.activity.AppListActivity;
import com.brivevel.japps.activity.CategoryActivity;
import com.brivevel.japps.bean.AppBean;
import com.brivevel.japps.bean.BannerBean;
import com.brivevel.japps.bean.CategoryBean;
import com.bumptech.glide.Glide;
import com.icss.moreapps.china.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home list. Each item's index is its row kind: 1 the banners, 2 the categories, 3 the header
 * of the apps, 4 one app.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null shows nothing. Each entry's value must match its viewType, or the casts in
     * onBindViewHolder throw ClassCastException.
     */
    public List<ValueHolder> items;

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // The number of banners changes from bind to bind, so this row is an empty vertical
        // container filled in onBindViewHolder instead of a fixed layout.
        if (viewType == 1) {
            LinearLayout banners = new LinearLayout(parent.getContext());
            banners.setOrientation(LinearLayout.VERTICAL);
            banners.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            view = banners;
        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.item_home_categories, parent, false);
        } else if (viewType == 3) {
            view = inflater.inflate(R.layout.item_home_header, parent, false);
        } else {
            // Any type not matched above uses AppListAdapter's holder; onBindViewHolder casts it
            // back to bind an AppBean.
            return new AppListAdapter.AppViewHolder(inflater.inflate(R.layout.item_app, parent, false));
        }
        // Types 1 to 3 need no held views; the empty anonymous subclass exists only because
        // ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object value = items.get(position).value;
        Context context = holder.itemView.getContext();
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            LinearLayout banners = (LinearLayout) holder.itemView;
            // Holders are recycled, so banner views from an earlier bind are removed first;
            // without this, banners would pile up each time the row is rebound.
            banners.removeAllViews();
            for (BannerBean banner : (List<BannerBean>) value) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, banners, false);
                ((TextView) view.findViewById(R.id.tv_title)).setText(banner.getTitle());
                Glide.with(view).load(banner.getPicUrl()).into((ImageView) view.findViewById(R.id.iv_banner));
                view.setOnClickListener(v -> context.startActivity(new Intent(context, AppListActivity.class)
                        .putExtra("KEY_BANNER_ID", banner.getId())
                        .putExtra("KEY_TITLE", banner.getTitle())));
                banners.addView(view);
            }
        } else if (viewType == 2) {
            List<CategoryBean> categories = (List<CategoryBean>) value;
            // A new CategoryAdapter and a four-column grid are set on every bind; for example 10
            // categories lay out as rows of 4, 4 and 2.
            CategoryAdapter categoryAdapter = new CategoryAdapter();
            categoryAdapter.categories = categories;
            RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(categoryAdapter);
            // The categories are copied into an ArrayList because putParcelableArrayListExtra
            // takes one; this works because CategoryBean is Parcelable.
            holder.itemView.findViewById(R.id.tv_more).setOnClickListener(v -> context.startActivity(
                    new Intent(context, CategoryActivity.class).putParcelableArrayListExtra("KEY_CATEGORY", new ArrayList<>(categories))));
        } else if (viewType == 4) {
            AppBean app = (AppBean) value;
            ((AppListAdapter.AppViewHolder) holder).bind(app);
            // Only the app id travels to the detail screen, under KEY_APPLICATION_ID.
            holder.itemView.setOnClickListener(v -> context.startActivity(
                    new Intent(context, AppDetailActivity.class).putExtra("KEY_APPLICATION_ID", app.getId())));
        }
    }
}
