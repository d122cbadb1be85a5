/*
 * Adds equal spacing around each RecyclerView item on the cross axis only: top and bottom for
 * horizontal lists, left and right for any other orientation.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public int orientation;

    public SpaceItemDecoration(int space, int orientation) {
        this.space = space;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every value other than HORIZONTAL, VERTICAL included, takes the else branch, and the
        // offsets along the scroll direction are left untouched.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.top = space;
            outRect.bottom = space;
        } else {
            outRect.left = space;
            outRect.right = space;
        }
    }
}
