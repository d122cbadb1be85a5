/*
 * Base RecyclerView adapter that keeps a context and an item list and reports the list size as the
 * item count; subclasses create and bind the rows.
 */
package ui.recycler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    public Context context;

    public List<? extends T> dataList;

    public BaseRecyclerAdapter(Context context, List<? extends T> dataList) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (dataList == null) {
            Intrinsics.checkNotNullParameter(null, "dataList");
            throw null;
        }
        this.context = context;
        // The list is stored by reference, so later changes to it change getItemCount.
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
