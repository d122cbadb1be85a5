package app.toolbar;

import android.app.Activity;
import android.view.View;

import g.b.a.a.l_2;

import i.p.c.h_2;

public final class BackClickListener implements View.OnClickListener {
    public static final BackClickListener INSTANCE = new BackClickListener();

    @Override
    public final void onClick(View view) {
        Activity topActivity = l_2.a();
        h_2.a(topActivity, "ActivityUtils.getTopActivity()");
        topActivity.finish();
    }
}
