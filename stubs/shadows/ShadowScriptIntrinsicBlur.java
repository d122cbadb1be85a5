// Stands in, under Robolectric, for RenderScript's native blur intrinsic: a box blur in Java over
// the pixels the allocations hold.
package shadows;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(ScriptIntrinsicBlur.class)
public class ShadowScriptIntrinsicBlur extends ShadowScript {
    public float radius = 5f;
    public Allocation input;

    @Implementation
    protected static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        // The element argument is ignored in this stub, unlike RenderScript, which throws for any
        // element other than U8 or U8_4.
        return Shadow.newInstance(ScriptIntrinsicBlur.class, new Class<?>[]{long.class, RenderScript.class}, new Object[]{1L, rs});
    }

    @Implementation
    protected void setRadius(float radius) {
        // Any radius is accepted here, unlike RenderScript, which throws unless it is above 0 and
        // at most 25.
        this.radius = radius;
    }

    @Implementation
    protected void setInput(Allocation input) {
        this.input = input;
    }

    @Implementation
    protected void forEach(Allocation output) {
        ShadowAllocation in = Shadow.extract(input);
        ShadowAllocation out = Shadow.extract(output);
        int r = Math.round(radius);
        out.pixels = pass(pass(in.pixels, in.width, in.height, r, 1, 0), in.width, in.height, r, 0, 1);
    }

    private static int[] pass(int[] src, int w, int h, int r, int dx, int dy) {
        int[] dst = new int[src.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] sum = new int[4];
                int n = 0;
                for (int k = -r; k <= r; k++) {
                    int xx = x + k * dx, yy = y + k * dy;
                    if (xx >= 0 && yy >= 0 && xx < w && yy < h) {
                        n++;
                        for (int i = 0; i < 4; i++) {
                            sum[i] += src[yy * w + xx] >>> (8 * i) & 0xff;
                        }
                    }
                }
                for (int i = 0; i < 4; i++) {
                    dst[y * w + x] |= sum[i] / n << (8 * i);
                }
            }
        }
        return dst;
    }
}
