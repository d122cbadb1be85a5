/*
 * Covers the two ways into the app list screen. Each test loads the home screen through
 * HomeTest.loadHome, taps a row and takes the started Intent with HomeTest.next. It then builds an
 * AppListActivity from that Intent with Robolectric. The list fills asynchronously, so each test
 * polls with waitFor before comparing app names through HomeTest.names. The expected names and
 * title come from the data the server started in AppTestBase returns.
 */
package app;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import app.home.HomeFragment;

import com.brivevel.japps.activity.AppListActivity;
import com.brivevel.japps.activity.CategoryActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.icss.moreapps.china.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static app.HomeTest.loadHome;
import static app.HomeTest.names;
import static app.HomeTest.next;
import static app.HomeTest.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppListTest extends AppTestBase {
    /** A home banner opens the list of that banner's apps, read back from the local database. */
    @Test
    public void bannerListsItsApps() {
        HomeFragment home = loadHome();
        ((ViewGroup) row(home.rv, 0)).getChildAt(1).performClick();
        Intent intent = next(home.getActivity());
        assertEquals("b2", intent.getStringExtra("KEY_BANNER_ID"));
        AppListActivity list = Robolectric.buildActivity(AppListActivity.class, intent).setup().get();
        // The adapter is filled off the main thread, so the test loops the main looper until at
        // least one item arrives instead of reading it right after setup.
        waitFor(() -> list.adapter.getItemCount() > 0);
        assertEquals(List.of("Alipay", "Octopus", "Amap"), names(list.adapter.data));
        assertEquals("Pay and go", list.<CollapsingToolbarLayout>findViewById(R.id.collapsingToolbarLayout).getTitle().toString());
    }

    /** The category screen shows coloured cards; a card's link opens the list of that category's apps from the local database. */
    @Test
    public void categoryCardLinkListsItsApps() {
        HomeFragment home = loadHome();
        // Row 1 is the category row; its "more" link starts the category screen, not a list.
        row(home.rv, 1).findViewById(R.id.tv_more).performClick();
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class, next(home.getActivity())).setup().get();
        RecyclerView cards = categories.recyclerView;
        assertEquals(3, cards.getAdapter().getItemCount());
        CategoryAdapter.CategoryViewHolder travel = (CategoryAdapter.CategoryViewHolder)
                cards.getChildViewHolder(row(cards, 1));
        assertEquals("Travel", travel.nameView.getText().toString());
        // The card at position 1 is expected to use the second category colour resource, so the
        // colour follows the card's position.
        assertEquals(categories.getColor(R.color.category_color_2), travel.cardView.getCardBackgroundColor().getDefaultColor());

        row(cards, 2).performClick();
        Intent link = next(categories);
        assertEquals("moreapps://applist/category?id=3", link.getDataString());
        // Resolving through the package manager checks that the manifest routes this URI to
        // AppListActivity, not only that some Intent was sent.
        assertEquals(AppListActivity.class.getName(),
                categories.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        AppListActivity list = Robolectric.buildActivity(AppListActivity.class, link).setup().get();
        waitFor(() -> list.adapter.getItemCount() > 0);
        assertEquals(List.of("Alipay", "Octopus"), names(list.adapter.data));
    }
}
