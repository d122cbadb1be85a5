/*
 * Shared click listener that finishes whichever activity is on top; ToolbarBinder uses it for back
 * navigation.
 */
package app.toolbar;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public static final BackClickListener INSTANCE = new BackClickListener();

    @Override
    public final void onClick(View view) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Throws if no top activity is available, rather than silently finishing nothing.
        Intrinsics.checkExpressionValueIsNotNull(topActivity, "ActivityUtils.getTopActivity()");
        topActivity.finish();
    }
}
