/*
 * Robolectric tests of SettingActivity's country and language rows. Each test starts from the CN /
 * zh-CN choice seeded in setUp, opens the activity, taps a row and picks an entry. It then checks
 * the stored codes and names, and whether MainActivity was started with a task-clearing intent.
 * The failure test points the static RetrofitHelper default, which every later test shares, at
 * LauncherTest.CLOSED and restores it in a finally block.
 */
package app;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.locale.CountryCodeMapper;
import app.locale.LanguageCodeMapper;

import com.blankj.utilcode.util.SPUtils;
import com.brivevel.japps.activity.MainActivity;
import com.brivevel.japps.activity.SettingActivity;
import com.brivevel.japps.bean.CountryBean;
import com.brivevel.japps.bean.LanguageBean;
import com.dylanc.retrofit.helper.RetrofitHelper;
import com.icss.moreapps.china.R;

import app.core.AppUtils;
import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static app.LauncherTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    /**
     * Runs before each test, so every test starts from CN / zh-CN even after an earlier one stored
     * MO.
     */
    @Before
    public void setUp() {
        LauncherTest.store("CN", "Mainland China", "zh-CN", "Chinese (Simplified)");
    }

    /** The rows show the stored country and language; a new language is stored and the app restarts at the main screen. */
    @Test
    public void languageChangeRestarts() {
        SettingActivity settings = open();
        // Rows are read only after LauncherTest.layout returns the list; row 0 holds the country
        // and row 1 the language, as the asserts show.
        RecyclerView rows = LauncherTest.layout(settings.findViewById(R.id.recycler_view));
        assertEquals("Mainland China", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
        assertEquals("Chinese (Simplified)", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_value)).getText().toString());
        rows.getChildAt(1).performClick();
        // For the stored CN the picker yields exactly these two names, in this order, and English
        // is then what gets stored.
        assertEquals(Arrays.asList("Chinese (Simplified)", "English"), pick("English"));
        assertEquals("en", AppUtils.getLanguageCode());
        assertEquals("English", AppUtils.getString("language"));
        // getNextStartedActivity takes the intent off Robolectric's queue, so it is checked only
        // once.
        assertRestarted(shadowOf(settings).getNextStartedActivity());
        assertTrue(settings.isFinishing());
    }

    /** A new country is stored and its language re-resolved (the first of its list) before the restart. */
    @Test
    public void countryChangeReResolvesLanguage() {
        SettingActivity settings = open();
        LauncherTest.layout(settings.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        pick("Macao");
        assertRestarted(LauncherTest.started(settings));
        assertEquals("MO", SPUtils.getInstance().getString("country_code"));
        // zh-HK, not the zh-CN seeded in setUp, shows that the language was looked up again for
        // MO.
        assertEquals("zh-HK", AppUtils.getLanguageCode());
        assertEquals("Chinese (Traditional)", AppUtils.getString("language"));
    }

    /** When the languages of the new country can't be had, the failure is shown and the app does not restart. */
    @Test
    public void countryChangeFailureReported() {
        SettingActivity settings = open();
        LauncherTest.layout(settings.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Retrofit is rebuilt on the closed address only after the country row was tapped, so the
        // lookup that follows the pick is what fails.
        RetrofitHelper.getDefault().baseUrl(LauncherTest.CLOSED).init();
        try {
            pick("Macao");
            String failed = settings.getString(R.string.get_info_failed, settings.getString(R.string.setting_language));
            // The failure comes back from an asynchronous request, so the toast is polled for
            // rather than read at once.
            waitFor(() -> failed.equals(LauncherTest.toast()));
            assertNull(shadowOf(settings).getNextStartedActivity());
            assertFalse(settings.isFinishing());
        } finally {
            // Restored even when an assert fails, since later tests use the same static default.
            RetrofitHelper.getDefault().baseUrl(server.baseUrl()).init();
        }
    }

    /** The mappers: a code the list lacks gives way to the first entry, which is stored; a listed language is kept. */
    @Test
    public void mapperBranches() {
        Object country = new CountryCodeMapper<>("XX").apply(new ArrayList<>(Arrays.asList(
                new CountryBean("CN", "Mainland China"), new CountryBean("HK", "Hong Kong"))));
        // XX is not in the list, so the mapper falls back to the first entry, CN, and stores its
        // name.
        assertEquals("CN", ((Observable<?>) country).blockingFirst());
        assertEquals("Mainland China", SPUtils.getInstance().getString("country_name"));
        // The list holds a null entry and an entry with a null name, and en is still found past
        // them.
        Object language = new LanguageCodeMapper<>("en").apply(new ArrayList<>(Arrays.asList(
                new LanguageBean("zh-CN", null), null, new LanguageBean("en", "English"))));
        assertEquals("en", ((Observable<?>) language).blockingFirst());
        // A listed code is returned without being stored, so the stored code is still the zh-CN
        // from setUp.
        assertEquals("zh-CN", AppUtils.getLanguageCode());
    }

    static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    static void assertRestarted(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Compared with equals, so any flag beyond these two fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }
}
