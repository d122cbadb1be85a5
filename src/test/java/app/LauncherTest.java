/*
 * Drives the splash screen end to end under Robolectric. Each test seeds stored state, such as the
 * disclaimer flag or a country and language, then launches LauncherActivity against the test
 * server and reads the dialogs, the stored preferences and the next started activity. Failures are
 * forced by pointing RetrofitClient.retrofit or the RetrofitHelper default client at CLOSED, and
 * each such test puts the working client back in a finally block so later tests reach the server
 * again. The helpers at the bottom wait for pickers, tap a row by its shown name and move the main
 * looper clock on so delayed navigation runs.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.core.CrashHandler;
import app.data.SharedDataManager;
import app.locale.CountryCodeSelector;
import app.locale.LanguageSelector;
import app.log.FileLogger;
import app.log.LoggerHolder;
import app.network.RetrofitClient;
import app.ui.dialog.CountryPickerDialog;
import app.ui.dialog.ItemPickerDialog;
import app.ui.dialog.LanguagePickerDialog;
import app.ui.dialog.NoNetworkDialog;

import com.blankj.utilcode.util.SPUtils;
import com.brivevel.japps.activity.EmptyActivity;
import com.brivevel.japps.activity.LauncherActivity;
import com.brivevel.japps.activity.MainActivity;
import com.brivevel.japps.bean.CountryBean;
import com.brivevel.japps.bean.LanguageBean;
import com.dylanc.retrofit.helper.RetrofitHelper;
import com.icss.moreapps.china.R;

import app.core.AppUtils;
import io.reactivex.Single;
import retrofit2.Retrofit;
import ui.loading.LoadingHelper;
import ui.loading.LoadingState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends AppTestBase {
    /**
     * Base URL on a local port that is expected to refuse connections, so any request sent to it
     * fails; the tests use it to reach the retry paths.
     */
    static final String CLOSED = "http://127.0.0.1:1/mpp/";

    /** App.onCreate sets up crash handler, file logger, state views and network client; the launcher opens. */
    @Test
    public void start() {
        LauncherActivity launcher = launch();
        assertSame(CrashHandler.instance, Thread.getDefaultUncaughtExceptionHandler());
        assertTrue(LoggerHolder.logger instanceof FileLogger);
        assertTrue(LoadingHelper.defaults.keySet().containsAll(Arrays.asList(LoadingState.TITLE, LoadingState.LOADING)));
        assertEquals(server.baseUrl(), RetrofitHelper.getDefault().retrofit.baseUrl().toString());
        assertNotNull(((ImageView) launcher.findViewById(R.id.iv_bg)).getDrawable());
        assertTrue(launcher.disclaimerDialog.isShowing());
    }

    /** The disclaimer: Back closes the app unaccepted; accepting stores the flag and goes on; later starts skip it. */
    @Test
    public void disclaimerAcceptedOnce() {
        LauncherActivity first = launch();
        first.disclaimerDialog.onBackPressed();
        // Runs what the back press posted to the main looper before the finish and the storage are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
        assertFalse(sharedData().contains("KEY_AGREE_DISCLAIMER"));
        // A null view model means the launcher never got past the disclaimer.
        assertNull(first.viewModel);

        LauncherActivity second = launch();
        // Accepting writes the flag and creates the view model within the click itself, with no
        // looper idling in between.
        second.disclaimerDialog.findViewById(R.id.btn_positive).performClick();
        assertTrue(sharedData().getBoolean("KEY_AGREE_DISCLAIMER", false));
        assertNotNull(second.viewModel);

        LauncherActivity third = launch();
        // The flag stored by the second start means the third never creates the dialog, so the
        // field stays null.
        assertNull(third.disclaimerDialog);
        assertNotNull(third.viewModel);
    }

    /** Several countries and nothing stored: both pickers, the choices stored, then the main screen no sooner than 500 ms. */
    @Test
    public void picksCountryAndLanguageThenMain() {
        agree();
        LauncherActivity launcher = launch();
        // The test server offers three countries, so the country picker opens; choosing Hong Kong,
        // the second row, stores its code HK.
        assertEquals(Arrays.asList("Mainland China", "Hong Kong", "Macao"), pick("Hong Kong"));
        assertEquals("HK", SPUtils.getInstance().getString("country_code"));
        // The language picker then lists Hong Kong's two languages, and the one picked becomes the
        // app language.
        assertEquals(Arrays.asList("Chinese (Traditional)", "English"), pick("English"));
        assertEquals("en", AppUtils.getLanguageCode());
        assertEquals(MainActivity.class.getName(), started(launcher).getComponent().getClassName());

        // Replays navigation with a fresh start time to measure the delay: 400 ms later nothing
        // has started, and 100 ms more, at 500 ms, the main screen starts.
        launcher.startTime = System.currentTimeMillis();
        LauncherActivity.navigateToMain(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** A stored language the country lacks is cleared and asked for; stored country and language that fit go straight on. */
    @Test
    public void storedChoices() {
        agree();
        // Portuguese is not one of Mainland China's languages, so the stored language is dropped
        // while the stored country is kept.
        store("CN", "Mainland China", "pt", "Portuguese");
        LauncherActivity launcher = launch();
        assertEquals(Arrays.asList("Chinese (Simplified)", "English"), pick("English"));
        // One dialog shown in all proves the country picker never opened.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LanguagePickerDialog);
        assertEquals(MainActivity.class.getName(), started(launcher).getComponent().getClassName());
        assertEquals("en", AppUtils.getLanguageCode());

        // The first start stored English, which Mainland China offers, so this start opens no
        // dialog and the count stays at one.
        LauncherActivity again = launch();
        assertEquals(MainActivity.class.getName(), started(again).getComponent().getClassName());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /** A start after the country picker was left open (the stored country cleared) asks for the country again, not for a retry. */
    @Test
    public void restartWhileCountryPickerOpen() {
        agree();
        launch();
        // The first launcher must reach its country picker before a second one starts over it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CountryPickerDialog);
        Dialog firstPicker = ShadowDialog.getLatestDialog();
        LauncherActivity again = launch();
        // Waiting for a different dialog makes the pick land in the second launcher's picker, not
        // in the first one that is still open.
        waitFor(() -> ShadowDialog.getLatestDialog() != firstPicker);
        assertEquals(3, pick("Macao").size());
        assertFalse(again.errorDialog.isShowing());
    }

    /** Country and language rules the "China" group does not reach: one country, no countries, null and no languages. */
    @Test
    public void selectorBranches() {
        // One country needs no picker: its code is emitted and its name stored.
        assertEquals("MO", ((Single<?>) CountryCodeSelector.INSTANCE.apply(
                new ArrayList<>(Arrays.asList(new CountryBean("MO", "Macao"))))).blockingGet());
        assertEquals("Macao", SPUtils.getInstance().getString("country_name"));
        // An empty list emits China and stores an empty country code.
        assertEquals("China", ((Single<?>) CountryCodeSelector.INSTANCE.apply(new ArrayList<>())).blockingGet());
        assertEquals("", SPUtils.getInstance().getString("country_code", null));

        AppUtils.saveLanguage("English", "en");
        // With English stored, a null entry in the list does not stop the stored code from being
        // emitted.
        assertEquals("en", ((Single<?>) LanguageSelector.INSTANCE.apply(
                new ArrayList<>(Arrays.asList(null, new LanguageBean("en", "English"))))).blockingGet());
        // A list holding only a null entry emits an empty code and clears the stored code as well.
        assertEquals("", ((Single<?>) LanguageSelector.INSTANCE.apply(new ArrayList<>(Arrays.asList((Object) null)))).blockingGet());
        assertEquals("", AppUtils.getLanguageCode());
    }

    /** A blacklisted address is sent to EmptyActivity. */
    @Test
    public void blacklistedGoesToEmpty() {
        agree();
        // The test server now reports the loopback address as blacklisted; the finally block
        // undoes this so later tests see a normal server.
        server.blacklist("127.0.0.1", true);
        try {
            LauncherActivity launcher = launch();
            assertEquals(EmptyActivity.class.getName(), started(launcher).getComponent().getClassName());
            assertTrue(launcher.isFinishing());
        } finally {
            server.blacklist("127.0.0.1", false);
        }
    }

    /** A failed blacklist check, then a failed country request, each show the retry dialog; only a retry tap asks again, and goes on to the picker. */
    @Test
    public void failedRequestsRetry() throws InterruptedException {
        agree();
        Retrofit client = RetrofitClient.retrofit;
        AtomicInteger requests = new AtomicInteger();
        // A copy of the client on CLOSED whose interceptor counts each request made through
        // RetrofitClient.retrofit, before that request's connection fails.
        RetrofitClient.retrofit = client.newBuilder().baseUrl(CLOSED).client(new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    requests.incrementAndGet();
                    return chain.proceed(chain.request());
                }).build()).build();
        // The RetrofitHelper default goes to CLOSED too, so the country request that follows the
        // blacklist check fails as well.
        RetrofitHelper.getDefault().baseUrl(CLOSED).init();
        try {
            LauncherActivity launcher = launch();
            NoNetworkDialog blacklistRetry = launcher.errorDialog;
            waitFor(blacklistRetry::isShowing);
            // About 200 ms of real time, with the looper run after each step, leaves room for any
            // automatic retry to send a second request.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Still one request: the failure waits for the tap instead of retrying on its own.
            assertEquals(1, requests.get());
            // The working client is back before the tap, so the retried blacklist check passes and
            // the country request, still on CLOSED, fails.
            RetrofitClient.retrofit = client;
            blacklistRetry.findViewById(R.id.btn_retry).performClick();
            waitFor(() -> launcher.errorDialog != blacklistRetry && launcher.errorDialog.isShowing());
            // The country client is fixed only now, so the second retry tap reaches the server and
            // the picker lists three countries.
            RetrofitHelper.getDefault().baseUrl(server.baseUrl()).init();
            launcher.errorDialog.findViewById(R.id.btn_retry).performClick();
            assertEquals(3, pick("Macao").size());
        } finally {
            RetrofitClient.retrofit = client;
            RetrofitHelper.getDefault().baseUrl(server.baseUrl()).init();
        }
    }

    /** The language request fails after a country was picked: the retry asks for that country's languages. */
    @Test
    public void languageRetryKeepsPickedCountry() {
        agree();
        LauncherActivity launcher = launch();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CountryPickerDialog
                && ((ItemPickerDialog<?>) ShadowDialog.getLatestDialog()).adapter != null);
        // Breaking only the RetrofitHelper client after the countries have loaded makes the
        // language request the one that fails.
        RetrofitHelper.getDefault().baseUrl(CLOSED).init();
        try {
            pick("Hong Kong");
            waitFor(() -> launcher.errorDialog.isShowing());
        } finally {
            RetrofitHelper.getDefault().baseUrl(server.baseUrl()).init();
        }
        launcher.errorDialog.findViewById(R.id.btn_retry).performClick();
        // The retry lists Hong Kong's languages, so the picked country was kept instead of being
        // asked for again.
        assertEquals(Arrays.asList("Chinese (Traditional)", "English"), pick("English"));
        assertEquals(MainActivity.class.getName(), started(launcher).getComponent().getClassName());
    }

    /** Leaving the splash while the country request is in flight: its answer opens no picker on the gone screen. */
    @Test
    public void destroyedWhileRequestInFlight() throws InterruptedException {
        agree();
        Retrofit working = RetrofitHelper.getDefault().retrofit;
        CountDownLatch left = new CountDownLatch(1);
        // Each request through this client is held until the latch opens, which keeps the country
        // request in flight while the activity is destroyed.
        RetrofitHelper.getDefault().retrofit = working.newBuilder().client(new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    try {
                        left.await();
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                    return chain.proceed(chain.request());
                }).build()).build();
        try {
            ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
            // A set pendingRequest means the country request has started and is now held by the
            // latch.
            waitFor(() -> controller.get().pendingRequest != null);
            controller.pause().stop().destroy();
            left.countDown();
            // Gives the released request real time to finish on its network thread, then runs
            // whatever it posted to the main looper.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getLatestDialog() instanceof CountryPickerDialog);
        } finally {
            RetrofitHelper.getDefault().retrofit = working;
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static android.content.SharedPreferences sharedData() {
        // The same SharedData file that SharedDataManager writes the disclaimer flag to, as the
        // disclaimer test reads it back from here.
        return app().getSharedPreferences("SharedData", Context.MODE_PRIVATE);
    }

    static void agree() {
        SharedDataManager.getInstance(app()).put("KEY_AGREE_DISCLAIMER", true);
    }

    static void store(String country, String countryName, String language, String languageName) {
        // The third argument true commits synchronously, so the values are stored before the
        // activity starts.
        SPUtils.getInstance().put("country_code", country, true);
        SPUtils.getInstance().put("country_name", countryName, true);
        AppUtils.saveLanguage(languageName, language);
    }

    static LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /** Waits, letting the clock run, for the activity to start another and returns its intent. */
    static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // Each poll moves the main looper clock on by 100 ms, so navigation that is held back
            // by a delay gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (next[0] = shadowOf(from).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    /** Waits for a picker's list, taps the row showing the name and returns the names listed. */
    static List<String> pick(String name) {
        // All three checks matter: the latest dialog may not be showing yet, and its rows cannot
        // be read until the adapter is set.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((ItemPickerDialog<?>) ShadowDialog.getLatestDialog()).adapter != null);
        RecyclerView list = layout(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view));
        List<String> names = new ArrayList<>();
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
            // Scanning continues after a match so that every name is collected; if names repeat,
            // the last matching row is kept.
            row = name.equals(names.get(i)) ? list.getChildAt(i) : row;
        }
        assertNotNull(name + " in " + names, row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return names;
    }

    static RecyclerView layout(RecyclerView list) {
        // Zero specs are UNSPECIFIED; the fixed 1000 by 2000 layout then decides which rows become
        // children, so a long list may be cut short.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The latest toast's text; utilcodex shows it in a view of its own. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView());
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
