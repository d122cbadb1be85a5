/*
 * Adapts a function from MenuItem to Boolean into a toolbar menu listener and returns the
 * function's result as the handled flag.
 */
package app.toolbar;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final Function1 callback;

    public MenuItemClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object result = this.callback.invoke(menuItem);
        // A null result throws here instead of failing at unboxing, and a non-Boolean result fails
        // the cast.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        return (Boolean) result;
    }
}
