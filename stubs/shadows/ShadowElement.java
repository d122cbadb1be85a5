// Stands in, under Robolectric, for RenderScript's native Element creation.
package shadows;

import android.renderscript.Element;
import android.renderscript.RenderScript;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(Element.class)
public class ShadowElement {
    /**
     * Android reuses one element per context; this makes new ones.
     */
    @Implementation
    protected static Element U8_4(RenderScript rs) {
        return Shadow.newInstance(Element.class, new Class<?>[]{long.class, RenderScript.class}, new Object[]{0L, rs});
    }
}
