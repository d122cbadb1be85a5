/*
 * Exercises the search screen against the test server. The full list of five apps loads, typing
 * narrows it by name, a tapped row opens the detail screen and the clear button restores
 * everything. A second test breaks the request client so there is nothing to filter. The row and
 * name helpers come from HomeTest.
 */
package app;

import android.content.Intent;
import android.view.View;


import app.network.RetrofitClient;

import com.brivevel.japps.activity.AppDetailActivity;
import com.brivevel.japps.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import retrofit2.Retrofit;

import static app.HomeTest.names;
import static app.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {
    /** Typing filters the apps by name ignoring case, a tap opens that app's detail, clear shows all again. */
    @Test
    public void typingFiltersByNameAndClearRestores() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Typing before all five apps have loaded would filter an incomplete list.
        waitFor(() -> search.adapter.getItemCount() == 5);
        // Mixed case on purpose: wE must match names that contain we in any case.
        search.etSearch.setText("wE");
        assertEquals(List.of("WeChat", "Weibo"), names(search.adapter.data));
        // The clear button appears as soon as there is text.
        assertEquals(View.VISIBLE, search.btnClear.getVisibility());
        search.etSearch.setText("PAY");
        assertEquals(List.of("Alipay"), names(search.adapter.data));

        // Row 0 of the filtered list, its only match, is the one opened.
        row(search.recycler, 0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(AppDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("com.eg.android.AlipayGphone", detail.getStringExtra("KEY_APPLICATION_ID"));

        search.btnClear.performClick();
        assertEquals("", search.etSearch.getText().toString());
        // Clearing brings back all five apps in their original order and hides the button again.
        assertEquals(List.of("WeChat", "Weibo", "Amap", "Alipay", "Octopus"), names(search.adapter.data));
        assertEquals(View.GONE, search.btnClear.getVisibility());
    }

    /** With the home lists failed to load, typing shows an empty list. */
    @Test
    public void typingWithoutDataShowsNothing() {
        Retrofit working = RetrofitClient.retrofit;
        // Only RetrofitClient is pointed at CLOSED, so the loads made through it fail.
        RetrofitClient.retrofit = working.newBuilder().baseUrl(LauncherTest.CLOSED).build();
        try {
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
            // Waiting for the config value lets the failed load settle before typing begins.
            waitFor(() -> search.viewModel.getConfig().getValue() != null);
            search.etSearch.setText("we");
            assertEquals(0, search.adapter.getItemCount());
        } finally {
            RetrofitClient.retrofit = working;
        }
    }
}
