/*
 * Walks the launcher flow under Robolectric as a user would and prints the visible text of each
 * screen. It accepts the latest dialog, taps the first entry of two pickers in turn, then builds
 * the activity from the launcher's next started intent and waits until its list has items. Every
 * step polls, because the screens fill from asynchronous requests.
 */
package example;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.ui.dialog.ItemPickerDialog;

import com.brivevel.japps.activity.LauncherActivity;
import com.icss.moreapps.china.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example: Robolectric is the host. It starts the mpp stand-in, boots App and
 * LauncherActivity, and goes on as a user would to the main screen, printing what each screen shows.
 * Run it with `mvn -q test -Dtest=StartExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample extends AppTestBase {
    public static void main(String[] args) {
        // Exits with 0 when the test passed and 1 otherwise, so a shell can check the run.
        System.exit(JUnitCore.runClasses(StartExample.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print("Launcher", launcher.getWindow().getDecorView());
        // The latest dialog the launcher has shown is taken as the disclaimer.
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        print("Disclaimer", disclaimer.getWindow().getDecorView());
        disclaimer.findViewById(R.id.btn_positive).performClick();
        pick();
        pick();
        // A one-element array, because the lambda can only assign into an effectively final local.
        Activity[] main = new Activity[1];
        // next is null until the launcher has started something; the intent it takes is consumed,
        // so it is never handled twice.
        waitFor(() -> (main[0] = next(launcher)) != null);
        RecyclerView home = main[0].findViewById(R.id.rv);
        waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0);
        print("Main", main[0].getWindow().getDecorView());
    }

    /** Waits for the next picker dialog, prints it and taps its first entry. */
    static void pick() {
        // Waits until the dialog is the picker and its adapter is set; before that its list has no
        // rows to tap.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog
                && ((ItemPickerDialog) ShadowDialog.getLatestDialog()).adapter != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // measure(0, 0) passes UNSPECIFIED specs; the fixed layout that follows makes the
        // RecyclerView create its row views, without which getChildAt(0) is null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        print("Picker", picker.getWindow().getDecorView());
        list.getChildAt(0).performClick();
    }

    static Activity next(Activity from) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : Robolectric.buildActivity(
                (Class<? extends Activity>) classOf(intent), intent).setup().get();
    }

    static Class<?> classOf(android.content.Intent intent) {
        try {
            // A missing class becomes an unchecked exception, so next can call this inside a
            // waitFor lambda.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    static void print(String screen, View root) {
        // Measured and laid out first, so lists have created their rows before the text is
        // collected.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== " + screen + ":" + (text.length() == 0 ? " (no text)" : text));
    }

    static void collect(View view, StringBuilder text) {
        // A view that is not VISIBLE is skipped together with all its children, even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; every other text goes on its own indented line, in depth-first
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
