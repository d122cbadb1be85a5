package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.data.SharedDataManager;
import app.ui.dialog.ItemPickerDialog;

import com.blankj.utilcode.util.SPUtils;
import com.brivevel.japps.activity.LauncherActivity;
import com.brivevel.japps.activity.MainActivity;
import com.icss.moreapps.china.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends AppTestBase {

    /** The app keeps its preferences in static holders that outlive each test's Application. */
    @Before
    @After
    public void clearPrefs() {
        SharedDataManager.instance = null;
        SPUtils.getInstance().clear(true);
    }

    @Test
    public void explore() {
        System.out.println("CLOCK " + System.currentTimeMillis() + " real " + java.time.Instant.now().toEpochMilli());
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        activity.disclaimerDialog.findViewById(R.id.btn_positive).performClick();
        pick("Hong Kong");
        pick("English");
        waitFor(() -> com.brivevel.japps.activity.LauncherActivity.class != null && app.home2.HomeLiveData.instance != null
                && app.home2.HomeLiveData.instance.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("NEXT " + shadowOf(activity).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("NEXT2 " + shadowOf(activity).peekNextStartedActivity());
        System.out.println("PREFS " + SPUtils.getInstance().getAll());
        com.blankj.utilcode.util.ToastUtils.showShort("hello toast");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("TOAST " + toast());
    }

    /** Waits for a picker dialog's list and taps the row that shows the given name. */
    static void pick(String name) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog
                && ((ItemPickerDialog<?>) ShadowDialog.getLatestDialog()).adapter != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The text of the latest toast, whether set as text or shown in a custom view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : text(toast.getView());
    }

    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
