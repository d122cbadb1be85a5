package app.toolbar;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;
import i.p.c.h_2;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final Function1 callback;

    public MenuItemClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object invoke = this.callback.invoke(menuItem);
        h_2.a(invoke, "invoke(...)");
        return (Boolean) invoke;
    }
}
