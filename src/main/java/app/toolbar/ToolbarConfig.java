package app.toolbar;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;
import i.p.c.h_2;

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
            h_2.a("title");
            throw null;
        } else if (navType != null) {
            this.title = str;
            this.type = navType;
        } else {
            h_2.a("type");
            throw null;
        }
    }
}
