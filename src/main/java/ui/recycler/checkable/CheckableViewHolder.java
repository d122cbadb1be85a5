/*
 * Item holder that also keeps the CompoundButton found by checkViewId inside its view.
 */
package ui.recycler.checkable;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import ui.recycler.ItemViewHolder;

public class CheckableViewHolder extends ItemViewHolder {
   public final CompoundButton checkBox;

   public CheckableViewHolder(View view, int checkViewId) {
      super(view);
      if (view == null) {
         Intrinsics.checkNotNullParameter(null, "view");
         throw null;
      } else {
         // The id must name a CompoundButton in view: a missing view fails the not-null check,
         // another type fails the cast.
         View checkView = view.findViewById(checkViewId);
         Intrinsics.checkExpressionValueIsNotNull(checkView, "view.findViewById(checkViewId)");
         this.checkBox = (CompoundButton)checkView;
      }
   }
}
