/*
 * Describes a toolbar: its title, whether it shows a back arrow, and an optional menu resource
 * with its click handler.
 */
package app.toolbar;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ToolbarConfig {
    public NavType type;
    public String title;
    public Function1<? super MenuItem, Boolean> menuClickHandler;
    public int menuRes;

    public enum NavType {
        BACK,
        NO_BACK
    }

    /**
     * Title and type are required, and null throws; menuRes starts at 0 and menuClickHandler at
     * null, which ToolbarBinder treats as no menu.
     */
    public ToolbarConfig(String title, NavType type) {
        if (title == null) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            throw null;
        } else if (type != null) {
            this.title = title;
            this.type = type;
        } else {
            Intrinsics.checkParameterIsNotNull(type, "type");
            throw null;
        }
    }
}
