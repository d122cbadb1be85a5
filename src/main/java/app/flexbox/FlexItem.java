/*
 * Getter contract for a child view's layout params, which FlexLine casts to this type: order, flex
 * weights, size limits and margins; implementers must also be Parcelable.
 */
package app.flexbox;

import android.os.Parcelable;

public interface FlexItem extends Parcelable {

    int getOrder();

    float getFlexGrow();

    float getFlexShrink();

    int getAlignSelf();

    float getFlexBasisPercent();

    int getMinWidth();

    int getMinHeight();

    int getMaxWidth();

    int getMaxHeight();

    boolean isWrapBefore();

    int getWidth();

    int getHeight();

    int getMarginLeft();

    int getMarginTop();

    int getMarginRight();

    int getMarginBottom();
}
