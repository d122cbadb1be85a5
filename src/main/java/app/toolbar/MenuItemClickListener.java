package app.toolbar;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import i.p.b.l_2;
import i.p.c.h_2;

public final class MenuItemClickListener implements Toolbar.f_2 {
    public final l_2 callback;

    public MenuItemClickListener(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object invoke = this.callback.invoke(menuItem);
        h_2.a(invoke, "invoke(...)");
        return (Boolean) invoke;
    }
}
