package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.CategoryBean;
import com.brivevel.japps.constants.Constants;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Set by the caller directly with no copy made, so changes to the list need a matching
     * RecyclerView notify call.
     */
    public List<CategoryBean> categories;

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        CategoryBean category = categories.get(position);
        // The colour cycles every ten rows: position 13 uses index 3, so CATEGORY_COLORS needs at
        // least ten entries.
        holder.cardView.setCardBackgroundColor(holder.itemView.getResources().getColor(
                Constants.CATEGORY_COLORS[position % 10]
        ));
        holder.nameView.setText(category.getName());
        Glide.with(holder.itemView).load(category.getIconUrl()).into(holder.icon);
        holder.itemView.setOnClickListener(v -> {
            String uri = "moreapps://applist/category?id=" + category.getId();
            try {
                Intent intent = Intent.parseUri(uri, Intent.URI_ANDROID_APP_SCHEME);
                intent.putExtra("KEY_TITLE", category.name);
                intent.setPackage(v.getContext().getPackageName());
                v.getContext().startActivity(intent);
            } catch (Throwable e) {
                // Ignore
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_category, parent, false));
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView nameView;
        public CardView cardView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv);
            nameView = itemView.findViewById(R.id.name);
            cardView = itemView.findViewById(R.id.bg);
        }
    }
}
