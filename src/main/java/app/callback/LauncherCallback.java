package app.callback;

import com.brivevel.japps.activity.LauncherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The launcher's storage permission result: granted goes on to the country, denied explains why
 * the app closes.
 */
public final class LauncherCallback implements Function1<Boolean, Unit> {
    public final LauncherActivity activity;

    public LauncherCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean granted) {
        // granted is true only when BaseActivity found every requested permission granted; it is
        // unboxed, so it must not be null.
        if (granted) {
            LauncherActivity.requestCountryCode(activity);
        } else {
            LauncherActivity.showNoPermissionDialog(activity);
        }
        return Unit.INSTANCE;
    }
}
