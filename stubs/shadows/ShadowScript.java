// Stands in, under Robolectric, for RenderScript's native Script: the host blur keeps no native
// script state, so the constructor opens no close guard.
package shadows;

import android.renderscript.RenderScript;
import android.renderscript.Script;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Script.class)
public class ShadowScript {
    @Implementation
    protected void __constructor__(long id, RenderScript rs) {
    }
}
