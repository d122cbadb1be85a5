/*
 * Tests the home screen hosted in MainActivity and holds helpers that the other screen tests
 * import. loadHome builds MainActivity, waits for the HomeFragment and its adapter, then waits for
 * the first rows from the server started in AppTestBase. row lays a RecyclerView out at a fixed
 * size so view holders exist for positions, and next polls until an activity start is recorded.
 * Each home adapter item carries a viewType and a value, which kinds and the tests read directly.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.DatabaseProvider;
import app.home.HomeFragment;
import app.network.RetrofitClient;

import com.blankj.utilcode.util.SPUtils;
import com.brivevel.japps.activity.MainActivity;
import com.brivevel.japps.activity.SearchActivity;
import com.brivevel.japps.activity.SettingActivity;
import com.brivevel.japps.bean.AppBean;
import com.icss.moreapps.china.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {
    /** The merged answer makes banner, category, header and app rows, fills the databases; toolbar and settings open their screens. */
    @Test
    public void homeShowsMergedListsAndStoresThem() {
        HomeFragment home = loadHome();
        // The test expects type 1 for the banner row, 2 for the category row, 3 for the header and
        // 4 for each of the five app rows.
        assertEquals(List.of(1, 2, 3, 4, 4, 4, 4, 4), kinds(home));
        // The banner and category rows each hold one list as their value: two banners and three
        // categories.
        assertEquals(2, ((List<?>) home.adapter.items.get(0).value).size());
        assertEquals(3, ((List<?>) home.adapter.items.get(1).value).size());
        assertEquals("Weibo", ((AppBean) home.adapter.items.get(4).value).getName());
        // The loaded lists are also written to the databases, read back here off the main thread.
        assertEquals(List.of("WeChat", "Weibo"), names(offMainThread(() -> DatabaseProvider.getAppDatabase().appDao().getAppsByCategory("1"))));
        assertEquals("Travel", offMainThread(() -> DatabaseProvider.getCategoryDatabase().categoryDao().getCategory("2")).getName());

        MainActivity main = (MainActivity) home.getActivity();
        main.toolbar.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Drains pending main-thread work before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_settings).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Pull to refresh loads again and replaces the rows and the stored lists. */
    @Test
    public void refreshReloads() {
        HomeFragment home = loadHome();
        // Setting language_code before the refresh changes the answer the test expects: six rows,
        // no category 2, and category 3 with two apps.
        SPUtils.getInstance().put("language_code", "en");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(home.refreshLayout, "mListener")).onRefresh();
        waitFor(() -> kinds(home).size() == 6);
        assertEquals(List.of(1, 2, 3, 4, 4, 4), kinds(home));
        assertFalse(home.refreshLayout.isRefreshing());
        // Category 2 is gone after the refresh, which shows the stored lists are replaced rather
        // than merged.
        assertNull(offMainThread(() -> DatabaseProvider.getCategoryDatabase().categoryDao().getCategory("2")));
        assertEquals(List.of("Alipay", "Octopus"), names(offMainThread(() -> DatabaseProvider.getAppDatabase().appDao().getAppsByCategory("3"))));
    }

    /** A failed load shows the retry dialog; retry loads the home rows. */
    @Test
    public void failureShowsRetryDialog() {
        Retrofit working = RetrofitClient.retrofit;
        // Port 1 on the loopback address refuses connections, so the first load fails and the
        // no-network dialog appears.
        RetrofitClient.retrofit = working.newBuilder().baseUrl("http://127.0.0.1:1/mpp/").build();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            HomeFragment home = fragment(main);
            waitFor(() -> home.noNetworkDialog.isShowing());
            assertEquals(0, home.adapter.getItemCount());
            RetrofitClient.retrofit = working;
            home.noNetworkDialog.findViewById(R.id.btn_retry).performClick();
            // The retry loads all eight rows of the normal answer.
            waitFor(() -> home.adapter.getItemCount() == 8);
            assertFalse(home.noNetworkDialog.isShowing());
        } finally {
            RetrofitClient.retrofit = working;
        }
    }

    static HomeFragment loadHome() {
        HomeFragment home = fragment(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> home.adapter != null && home.adapter.getItemCount() > 0);
        return home;
    }

    static HomeFragment fragment(FragmentActivity main) {
        waitFor(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        // The home fragment is taken as the first fragment the manager holds.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> home.adapter != null);
        return home;
    }

    static List<Integer> kinds(HomeFragment home) {
        return home.adapter.items.stream().map(row -> row.viewType).collect(Collectors.toList());
    }

    static List<String> names(List<AppBean> apps) {
        return apps.stream().map(AppBean::getName).collect(Collectors.toList());
    }

    /** Lays the list out and gives the view of the row at that position. */
    static View row(RecyclerView list, int position) {
        // A 1080 by 5000 pixel layout binds the positions the tests ask for;
        // findViewHolderForAdapterPosition gives null for a row that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the first Intent found. getNextStartedActivity
        // removes it from the queue, so each call returns a later start.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
