/*
 * Adapter that wraps each item in a CheckedItem and adds selection. editState decides each bind:
 * in DONE the checkbox is hidden and a long press switches to DOING and rebinds everything; in
 * DOING the checkbox shows the item's flag and a tap changes it. SINGLE mode keeps one checked
 * item via selectedItem and refreshes the whole list, the multi modes toggle one item and refresh
 * only that row, and checkedListener hears each change.
 */
package ui.recycler.checkable;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import app.core.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.ItemViewHolder;
import ui.recycler.OnItemClickListener;
import ui.recycler.OnItemLongClickListener;

public abstract class CheckableAdapter<T> extends BaseRecyclerAdapter<CheckedItem<T>> implements OnItemLongClickListener, OnItemClickListener {
   public SelectMode selectMode;
   public EditState editState;

   /**
    * Last item checked in SINGLE mode, unchecked when another is picked.
    */
   public CheckedItem<T> selectedItem;

   public OnItemCheckedListener checkedListener;

   public abstract CheckableViewHolder createItemViewHolder(ViewGroup parent, int viewType);

   @Override
   public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent == null) {
         Intrinsics.checkNotNullParameter(null, "parent");
         throw null;
      } else {
         Context context = parent.getContext();
         Intrinsics.checkExpressionValueIsNotNull(context, "parent.context");
         // Overwrites the stored context with the parent's on every holder creation.
         this.context = context;
         return createItemViewHolder(parent, viewType);
      }
   }

   @Override
   public boolean onItemLongClick(ItemViewHolder viewHolder, int position) {
      if (viewHolder == null) {
         Intrinsics.checkNotNullParameter(null, "viewHolder");
         throw null;
      } else {
         editState = EditState.DOING;
         notifyDataSetChanged();
         return true;
      }
   }

   public void onBindViewHolder(ItemViewHolder holder, int position) {
      if (holder == null) {
         Intrinsics.checkNotNullParameter(null, "holder");
         throw null;
      } else {
         // Both listeners are cleared first so a recycled holder keeps nothing from an earlier
         // bind; the cast needs createItemViewHolder to return a CheckableViewHolder.
         holder.clickListener = null;
         holder.longClickListener = null;
         CheckableViewHolder checkableViewHolder = (CheckableViewHolder)holder;
         // The checkbox cannot take taps or focus, so touches reach the item view and the checked
         // state changes only through dataList.
         checkableViewHolder.checkBox.setClickable(false);
         checkableViewHolder.checkBox.setFocusableInTouchMode(false);
         checkableViewHolder.checkBox.setFocusable(false);
         if (editState == EditState.DONE) {
            checkableViewHolder.checkBox.setVisibility(View.GONE);
            holder.longClickListener = this;
            holder.clickListener = null;
         } else {
            checkableViewHolder.checkBox.setVisibility(View.VISIBLE);
            checkableViewHolder.checkBox.setChecked(dataList.get(position).checked);
            holder.longClickListener = null;
            holder.clickListener = this;
         }

      }
   }

   public CheckableAdapter(Context context, List<? extends T> list, SelectMode selectMode) {
      // super must run first, so the list is converted before the null checks below.
      super(context, AppUtils.toCheckedItems(list));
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
         // FIXED_MULTI and SINGLE start in DOING with checkboxes shown; LONG_CLICK_MULTI starts in
         // DONE until a long press.
         editState = EditState.DOING;
         if (selectMode == SelectMode.LONG_CLICK_MULTI) {
            editState = EditState.DONE;
         }

      }
   }

   @Override
   public void onItemClick(ItemViewHolder viewHolder, int position) {
      if (viewHolder == null) {
         Intrinsics.checkNotNullParameter(null, "viewHolder");
         throw null;
      } else {
         if (selectMode == SelectMode.SINGLE) {
            // E.g. with row 2 selected, tapping row 5 unchecks 2, checks 5 and reports (5, true);
            // tapping row 5 again keeps it checked.
            if (selectedItem != null) {
               selectedItem.checked = false;
            }

            dataList.get(position).checked = true;
            selectedItem = this.dataList.get(position);
            notifyDataSetChanged();
            if (checkedListener != null) {
               checkedListener.onItemChecked(position, true);
            }
         } else {
            dataList.get(position).checked = !dataList.get(position).checked;
            (new Handler()).post(new NotifyRunnable(this, position));
            if (checkedListener != null) {
               checkedListener.onItemChecked(position, dataList.get(position).checked);
            }
         }

      }
   }
}
