// Stands in, under Robolectric, for RenderScript's native context: create gives a plain host object
// that later RenderScript calls, destroy too, accept.
package shadows;

import android.content.Context;
import android.renderscript.RenderScript;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(RenderScript.class)
public class ShadowRenderScript {
    @Implementation
    protected static RenderScript create(Context context) {
        return Shadow.newInstance(RenderScript.class, new Class<?>[]{Context.class}, new Object[]{context});
    }

    /**
     * Never throws, even after destroy, unlike RenderScript.
     */
    @Implementation
    protected void validate() {
    }

    @Implementation
    protected void destroy() {
    }
}
