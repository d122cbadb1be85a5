/*
 * View holder that forwards taps and long presses on its whole item view to whichever listeners
 * its public fields hold at that moment, passing itself and its adapter position.
 */
package ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public OnItemClickListener clickListener;

    public OnItemLongClickListener longClickListener;

    public ItemViewHolder(View itemView) {
        super(itemView);
        if (itemView == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Read at click time, so listeners can be swapped on each bind, as
                // CheckableAdapter does; a null listener makes the tap do nothing.
                OnItemClickListener listener = ItemViewHolder.this.clickListener;
                if (listener != null) {
                    listener.onItemClick(ItemViewHolder.this, ItemViewHolder.this.getAdapterPosition());
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                OnItemLongClickListener listener = ItemViewHolder.this.longClickListener;
                if (listener != null) {
                    return listener.onItemLongClick(ItemViewHolder.this, ItemViewHolder.this.getAdapterPosition());
                }
                // With no listener the long press is reported as not consumed.
                return false;
            }
        });
    }
}
