/*
 * Exercises the app detail screen, built from an Intent carrying KEY_APPLICATION_ID. The detail
 * answer comes from the server started in AppTestBase, and category names come from the local
 * category database. open() builds the screen and waits until both the detail and the source
 * fragment exist, since both arrive asynchronously. install() adds a package to Robolectric's
 * package manager, which changes what the screen's buttons and source links do. accept() taps a
 * source, checks the dialog class, accepts it and returns the started Intent. Tests that break the
 * network swap RetrofitClient.retrofit and restore it in finally, so later tests keep a working
 * client.
 */
package app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import app.data.DatabaseProvider;
import app.home.AppSourceFragment;
import app.network.RetrofitClient;
import app.ui.dialog.BrowserDownloadDialog;
import app.ui.dialog.JumpCheckDialog;
import app.ui.dialog.ShortcutDialog;
import app.ui.dialog.ThirdPartyDownloadDialog;

import com.brivevel.japps.activity.AppDetailActivity;
import com.brivevel.japps.activity.FeedbackActivity;
import com.brivevel.japps.activity.SearchActivity;
import com.brivevel.japps.bean.AppBean;
import com.brivevel.japps.bean.AppDetailBean;
import com.brivevel.japps.bean.CategoryBean;
import com.icss.moreapps.china.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

import static app.HomeTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailTest extends AppTestBase {
    /** The detail shows the app with its category name from the database, the downloaded icon and similar apps; its buttons work. */
    @Test
    public void detailShowsAppWithCategoryIconAndSimilars() throws Exception {
        CategoryBean social = new CategoryBean();
        social.id = "1";
        social.name = "Social";
        // The category has to be stored before the screen opens, because the name shown is read
        // from the database.
        offMainThread(() -> DatabaseProvider.getCategoryDatabase().categoryDao().insertAll(List.of(social)));
        // With the app itself installed, the open section is expected to be visible; the failure
        // test, which installs nothing, expects it gone.
        install("com.tencent.mm");
        AppDetailActivity detail = open("com.tencent.mm");
        assertEquals("WeChat", detail.tvName.getText().toString());
        assertEquals("Social", detail.tvCategoryName.getText().toString());
        File icon = new File(detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "appicons/com.tencent.mm.webp");
        assertEquals(icon.getPath(), detail.appDetail.getLogoCache());
        // A PNG file starts with one signature byte followed by the letters "PNG", so reading
        // bytes 1 to 3 checks the cached icon holds PNG data despite its .webp name.
        assertEquals("PNG", new String(Files.readAllBytes(icon.toPath()), 1, 3));
        assertEquals(View.VISIBLE, detail.layoutOpen.getVisibility());
        detail.btnOpen.performClick();
        // The test expects the open button to start no activity for this bare package entry.
        assertNull(shadowOf(detail).getNextStartedActivity());

        detail.btnViewMore.performClick();
        // "View more" lifts the description to 100 lines, and collapse brings it back to 7.
        assertEquals(100, detail.tvDesc.getMaxLines());
        detail.btnCollapse.performClick();
        assertEquals(7, detail.tvDesc.getMaxLines());

        detail.btnShare.performClick();
        // Share starts a chooser; the real share Intent with the text sits in its EXTRA_INTENT.
        Intent share = next(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("WeChat\nappGallery:https://appgallery.example.com/"));
        detail.btnSearch.performClick();
        assertEquals(SearchActivity.class.getName(), resolve(detail, next(detail)));
        detail.findViewById(R.id.btn_feedback).performClick();
        Intent feedback = next(detail);
        assertEquals(FeedbackActivity.class.getName(), resolve(detail, feedback));
        assertEquals("com.tencent.mm", feedback.getStringExtra("KEY_APPLICATION_ID"));

        assertEquals(1, detail.layoutSimilar.getChildCount());
        detail.layoutSimilar.getChildAt(0).performClick();
        Intent similar = next(detail);
        assertEquals(AppDetailActivity.class.getName(), resolve(detail, similar));
        assertEquals("com.sina.weibo", similar.getStringExtra("KEY_APPLICATION_ID"));
    }

    /** A failed load shows the retry dialog; retry shows the detail, without a category name when the database has none. */
    @Test
    public void failureShowsRetryDialog() {
        Retrofit working = RetrofitClient.retrofit;
        // Port 1 on the loopback address refuses connections, so the load fails quickly and the
        // error dialog appears.
        RetrofitClient.retrofit = working.newBuilder().baseUrl("http://127.0.0.1:1/mpp/").build();
        try {
            AppDetailActivity detail = Robolectric.buildActivity(AppDetailActivity.class,
                    new Intent().putExtra("KEY_APPLICATION_ID", "com.autonavi.minimap")).setup().get();
            waitFor(() -> detail.errorView.isShowing());
            assertNull(detail.appDetail);
            // Restoring the working client before the retry tap lets the retry succeed; the
            // finally block restores it again if an earlier assertion throws.
            RetrofitClient.retrofit = working;
            detail.errorView.findViewById(R.id.btn_retry).performClick();
            waitFor(() -> detail.appDetail != null);
            assertEquals("Amap", detail.tvName.getText().toString());
            // No category was stored in this test, so the category line is empty text.
            assertEquals("", detail.tvCategoryName.getText().toString());
            assertEquals(View.GONE, detail.layoutOpen.getVisibility());
        } finally {
            RetrofitClient.retrofit = working;
        }
    }

    /** Null similar apps are left out and a detail without sources hides the sources section. */
    @Test
    public void nullSimilarsAndMissingSourcesLeftOut() {
        // Built without an Intent; showDetail is called directly, so no network load has to be
        // awaited.
        AppDetailActivity detail = Robolectric.buildActivity(AppDetailActivity.class).setup().get();
        AppBean weibo = new AppBean();
        weibo.applicationId = "com.sina.weibo";
        weibo.name = "Weibo";
        AppDetailBean bean = new AppDetailBean();
        bean.applicationId = "com.tencent.mm";
        bean.name = "WeChat";
        bean.sources = new ArrayList<>();
        // Null entries on both sides of one real app check that nulls are skipped and the real
        // entry still gets its view.
        bean.similars = Arrays.asList(null, weibo, null);
        detail.showDetail(bean);
        assertEquals(View.GONE, detail.findViewById(R.id.source_container).getVisibility());
        assertEquals(1, detail.layoutSimilar.getChildCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_similar_title).getVisibility());
    }

    /** Each source type opens its dialog and the link opens in the named package when it is installed. */
    @Test
    public void sourcesOpenTheirDialogs() {
        AppDetailActivity detail = open("com.tencent.mm");
        ViewGroup sources = ((AppSourceFragment) detail.getSupportFragmentManager()
                .findFragmentById(R.id.source_container)).downloadContainer;
        // Sources are used by position: 0 opens the browser or store dialog, 1 the shortcut dialog
        // and 2 the third-party dialog.
        assertEquals(3, sources.getChildCount());

        Intent link = accept(detail, sources.getChildAt(2), ThirdPartyDownloadDialog.class);
        assertEquals("https://apkpure.example.com/com.tencent.mm", link.getDataString());
        // No browser package is installed yet, so the link names no package and the system is left
        // to choose.
        assertNull(link.getPackage());
        install("com.huawei.browser");
        link = accept(detail, sources.getChildAt(2), ThirdPartyDownloadDialog.class);
        // Once the browser package is installed, the same link is aimed at it.
        assertEquals("com.huawei.browser", link.getPackage());

        link = accept(detail, sources.getChildAt(0), BrowserDownloadDialog.class);
        assertEquals("https://appgallery.example.com/app/com.tencent.mm", link.getDataString());
        assertEquals("com.huawei.browser", link.getPackage());
        install("com.huawei.appmarket");
        // With the store package installed, the first source opens a JumpCheckDialog instead of
        // the browser dialog, and its link targets that package.
        link = accept(detail, sources.getChildAt(0), JumpCheckDialog.class);
        assertEquals("com.huawei.appmarket", link.getPackage());

        sources.getChildAt(1).performClick();
        Dialog shortcut = ShadowDialog.getLatestDialog();
        assertTrue(shortcut instanceof ShortcutDialog);
        shortcut.findViewById(R.id.btn_accept).performClick();
        // The pinned shortcut's id is the host application's package followed directly by the
        // app's package.
        assertEquals("com.icss.moreapps.chinacom.tencent.mm",
                detail.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getId());
        sources.getChildAt(1).performClick();
        // The second tap opens no new dialog, since the latest dialog is still the first one; it
        // starts the web link in the browser package directly.
        assertTrue(ShadowDialog.getLatestDialog() == shortcut);
        link = next(detail);
        assertEquals("https://web.example.com/wechat", link.getDataString());
        assertEquals("com.huawei.browser", link.getPackage());
    }

    static AppDetailActivity open(String id) {
        AppDetailActivity detail = Robolectric.buildActivity(AppDetailActivity.class,
                new Intent().putExtra("KEY_APPLICATION_ID", id)).setup().get();
        waitFor(() -> detail.appDetail != null && detail.getSupportFragmentManager().findFragmentById(R.id.source_container) != null);
        return detail;
    }

    /** Taps the source, checks the dialog it opens, accepts and gives the link that was started. */
    static Intent accept(AppDetailActivity detail, View source, Class<? extends Dialog> kind) {
        source.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(kind, dialog.getClass());
        dialog.findViewById(R.id.btn_accept).performClick();
        // Accepting must close the dialog before the started link is read.
        assertFalse(dialog.isShowing());
        return next(detail);
    }

    static String resolve(Context context, Intent intent) {
        return context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
