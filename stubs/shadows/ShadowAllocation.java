// Stands in, under Robolectric, for RenderScript's native Allocation: holds a copy of a bitmap's
// pixels.
package shadows;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.Type;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(Allocation.class)
public class ShadowAllocation {
    public int width;
    public int height;
    public int[] pixels;

    @Implementation
    protected void __constructor__(long id, RenderScript rs, Type type, int usage) {
    }

    @Implementation
    protected static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap) {
        Allocation allocation = Shadow.newInstance(Allocation.class,
                new Class<?>[]{long.class, RenderScript.class, Type.class, int.class},
                new Object[]{0L, rs, null, Allocation.USAGE_SCRIPT});
        ShadowAllocation shadow = Shadow.extract(allocation);
        shadow.width = bitmap.getWidth();
        shadow.height = bitmap.getHeight();
        shadow.pixels = new int[shadow.width * shadow.height];
        bitmap.getPixels(shadow.pixels, 0, shadow.width, 0, 0, shadow.width, shadow.height);
        return allocation;
    }

    /**
     * Android's copyTo throws when the bitmap's size or format differs from the allocation; this
     * stub checks neither before copying.
     */
    @Implementation
    protected void copyTo(Bitmap bitmap) {
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
