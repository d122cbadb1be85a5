package ui.recycler.checkable;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import e.b.k.p;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.ItemViewHolder;
import ui.recycler.OnItemClickListener;
import ui.recycler.OnItemLongClickListener;

/**
 * Acts as its holders' click and long-click listener. editState decides which one each bind
 * installs.
 */
public abstract class CheckableAdapter<T> extends BaseRecyclerAdapter<CheckedItem<T>> implements OnItemLongClickListener, OnItemClickListener {
   public SelectMode selectMode;
   public EditState editState;

   public CheckedItem<T> selectedItem;

   public OnItemCheckedListener checkedListener;

   public abstract CheckableViewHolder createItemViewHolder(ViewGroup parent, int viewType);

   @Override
   public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      if (viewGroup == null) {
         Intrinsics.checkNotNullParameter(null, "parent");
         throw null;
      } else {
         Context context = viewGroup.getContext();
         Intrinsics.checkExpressionValueIsNotNull(context, "parent.context");
         // Each created holder replaces the adapter's context with the parent's context.
         this.context = context;
         return createItemViewHolder(viewGroup, i);
      }
   }

   @Override
   public boolean onItemLongClick(ItemViewHolder itemViewHolder, int i) {
      if (itemViewHolder == null) {
         Intrinsics.checkNotNullParameter(null, "viewHolder");
         throw null;
      } else {
         // A long press switches to editing, and returning true consumes it.
         editState = EditState.DOING;
         notifyDataSetChanged();
         return true;
      }
   }

   public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
      if (itemViewHolder == null) {
         Intrinsics.checkNotNullParameter(null, "holder");
         throw null;
      } else {
         // Cleared first so a recycled holder never keeps the listeners from its previous binding.
         itemViewHolder.clickListener = null;
         itemViewHolder.longClickListener = null;
         CheckableViewHolder checkableViewHolder = (CheckableViewHolder)itemViewHolder;
         // The check box takes no taps or focus, so a tap reaches the item view and every toggle
         // goes through onItemClick.
         checkableViewHolder.checkBox.setClickable(false);
         checkableViewHolder.checkBox.setFocusableInTouchMode(false);
         checkableViewHolder.checkBox.setFocusable(false);
         if (editState == EditState.DONE) {
            // 8 is View.GONE. Below, 0 is View.VISIBLE.
            checkableViewHolder.checkBox.setVisibility(View.GONE);
            itemViewHolder.longClickListener = this;
            itemViewHolder.clickListener = null;
         } else {
            checkableViewHolder.checkBox.setVisibility(View.VISIBLE);
            // Check state comes from the model, so a recycled view cannot show a stale tick.
            checkableViewHolder.checkBox.setChecked(((CheckedItem)dataList.get(i)).checked);
            itemViewHolder.longClickListener = null;
            itemViewHolder.clickListener = this;
         }

      }
   }

   public CheckableAdapter(Context context, List<? extends T> list, SelectMode selectMode) {
      super(context, p.a(list));
      if (context == null) {
         Intrinsics.checkNotNullParameter(null, "context");
         throw null;
      } else if (list == null) {
         Intrinsics.checkNotNullParameter(null, "list");
         throw null;
      } else if (selectMode == null) {
         Intrinsics.checkNotNullParameter(null, "selectMode");
         throw null;
      }
      else {
         this.selectMode = selectMode;
         // LONG_CLICK_MULTI hides check boxes until the first long press.
         editState = EditState.DOING;
         if (selectMode == SelectMode.LONG_CLICK_MULTI) {
            editState = EditState.DONE;
         }

      }
   }

   @Override
   public void onItemClick(ItemViewHolder itemViewHolder, int i) {
      if (itemViewHolder == null) {
         Intrinsics.checkNotNullParameter(null, "viewHolder");
         throw null;
      } else {
         // SINGLE unchecks the previous pick and checks this one; clicking it again keeps it
         // checked. Other modes flip the item and post a single-position notice. new Handler()
         // throws on a thread without a Looper.
         if (selectMode == SelectMode.SINGLE) {
            if (selectedItem != null) {
               selectedItem.checked = false;
            }

            ((CheckedItem)dataList.get(i)).checked = true;
            selectedItem = (CheckedItem)this.dataList.get(i);
            notifyDataSetChanged();
            if (checkedListener != null) {
               checkedListener.onItemChecked(i, true);
            }
         } else {
            ((CheckedItem)dataList.get(i)).checked = !((CheckedItem)dataList.get(i)).checked;
            (new Handler()).post((Runnable)(new NotifyRunnable(this, i)));
            // The listener gets the flipped value before the posted notice runs.
            if (checkedListener != null) {
               checkedListener.onItemChecked(i, ((CheckedItem)dataList.get(i)).checked);
            }
         }

      }
   }
}
