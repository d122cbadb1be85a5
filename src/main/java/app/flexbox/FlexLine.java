/*
 * Mutable per-row record whose fields are all public; only the four bound fields change here,
 * through extendBounds, which widens a box around each view it is given.
 */
package app.flexbox;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FlexLine {
    public int itemCount;

    public int mainPadding;

    public int maxCrossSize;

    public int maxMainSize;

    public int crossPadding;

    public int firstIndex;

    public int lastIndex;

    public float totalFlexGrow;

    public float totalFlexShrink;

    public int sumCrossSize;

    public int dividerLength;

    /**
     * These start at the opposite extremes, so the first extendBounds call replaces them; until
     * then minLeft exceeds maxRight, which marks an empty box.
     */
    public int minLeft = Integer.MAX_VALUE;
    public int minTop = Integer.MAX_VALUE;

    public int maxRight = Integer.MIN_VALUE;
    public int maxBottom = Integer.MIN_VALUE;

    public List<Integer> itemIndices = new ArrayList<>();

    public int getMainSize() {
        // This is the main size net of padding; for example, maxMainSize 300 with mainPadding 20
        // gives 280.
        return maxMainSize - mainPadding;
    }

    /**
     * 用该View的边缘（含margin和padding）更新界限
     */
    public void extendBounds(View view, int beginPadding, int topPadding, int endPadding, int bottomPadding) {
        // This throws ClassCastException unless the view's layout params implement FlexItem.
        FlexItem flexItem = (FlexItem) view.getLayoutParams();
        minLeft = Math.min(minLeft, view.getLeft() - flexItem.getMarginLeft() - beginPadding);
        minTop = Math.min(minTop, view.getTop() - flexItem.getMarginTop() - topPadding);

        maxRight = Math.max(maxRight, view.getRight() + flexItem.getMarginRight() + endPadding);
        maxBottom = Math.max(maxBottom, view.getBottom() + flexItem.getMarginBottom() + bottomPadding);
    }
}
