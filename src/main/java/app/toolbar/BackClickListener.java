package app.toolbar;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import i.p.c.h_2;

public final class BackClickListener implements View.OnClickListener {
    public static final BackClickListener INSTANCE = new BackClickListener();

    @Override
    public final void onClick(View view) {
        Activity topActivity = ActivityUtils.getTopActivity();
        h_2.a(topActivity, "ActivityUtils.getTopActivity()");
        topActivity.finish();
    }
}
