/*
 * Shows a list of AppBean as rows made from item_app. onCreateViewHolder makes an AppViewHolder,
 * and onBindViewHolder fills it through bind and sends a tap on the row to onAppClickListener.
 * Callers set the data and the listener fields directly, and after swapping the data they call
 * notifyDataSetChanged themselves, as the callback classes do. HomeAdapter reuses AppViewHolder
 * for its own app rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.japps.bean.AppBean;
import com.bumptech.glide.Glide;
import com.icss.moreapps.china.R;

import java.util.List;

/**
 * Rows of apps, each with its icon and name; a tap goes to the one click listener.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
    public List<AppBean> data;
    /**
     * May stay null, and taps are then ignored. It is read when the row is tapped, not when it is
     * bound, so setting it after binding still takes effect.
     */
    public OnAppClickListener onAppClickListener;

    public AppListAdapter(List<AppBean> data) {
        this.data = data;
    }

    public interface OnAppClickListener {
        void onAppClick(AppBean app);
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        AppBean app = data.get(position);
        holder.bind(app);
        holder.itemView.setOnClickListener(v -> {
            if (onAppClickListener != null) {
                onAppClickListener.onAppClick(app);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return data == null ? 0 : data.size();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public AppViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
        }

        public void bind(AppBean app) {
            name.setText(app.getName());
            Glide.with(itemView).load(app.getIconUrl()).into(icon);
        }
    }
}
