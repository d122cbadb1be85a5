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

    public ToolbarConfig(String str, NavType navType) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            throw null;
        } else if (navType != null) {
            this.title = str;
            this.type = navType;
        } else {
            Intrinsics.checkParameterIsNotNull(type, "type");
            throw null;
        }
    }
}
