/*
 * Unit tests for small library pieces that need no server: the version comparator, the image size
 * and thread helpers, object pools, flex line bounds and the checkable list adapter in its three
 * select modes. The adapter tests place each adapter in a RecyclerView with an exact 1080 by 2000
 * layout, click rows, run the main looper, lay the list out again and read every row's check box
 * as a mark string. The nested types supply a poolable object and flex layout params with known
 * margins.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CountryAdapter;
import app.flexbox.FlexItem;
import app.flexbox.FlexLine;
import app.locale.VersionComparator;

import com.brivevel.japps.bean.CountryBean;
import com.icss.moreapps.china.R;
import com.image.loader.data.model.Equatable;

import image.pool.FactoryPools;
import image.pool.StateVerifier;
import image.util.Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.recycler.checkable.CheckableAdapter;
import ui.recycler.checkable.CheckableViewHolder;
import ui.recycler.checkable.SelectMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest extends AppTestBase {
    /** Versions order numerically part by part, alpha before beta before rc before the release; empty ones go last; digit-less ones tie. */
    @Test
    public void versionOrders() {
        VersionComparator versions = new VersionComparator();
        // Sorted, the three pre-releases of 1.0 come in the order alpha, beta, rc1, followed by
        // 1.0 itself, and 1.9 before 1.10 and 2 before 10 show that parts compare as numbers, not
        // as text.
        List<String> list = new ArrayList<>(Arrays.asList("1.10", "2", "1.0", "1.9", "1.0-rc1", "1.0-alpha", "10", "1.0-beta"));
        list.sort(versions);
        assertEquals(Arrays.asList("1.0-alpha", "1.0-beta", "1.0-rc1", "1.0", "1.9", "1.10", "2", "10"), list);
        // Versions that differ only in the case of the leading letter compare equal.
        assertEquals(0, versions.compare("V1.2", "v1.2"));
        assertEquals(1, versions.compare("", "1.0"));
        // A null version sorts after a real one, the same way an empty one does.
        assertEquals(-1, versions.compare("1.0", null));
        // Both last parts have twenty digits, more than a long can hold, yet they still compare by
        // value.
        assertEquals(-1, versions.compare("1.12345678901234567890", "1.12345678901234567891"));
        assertEquals(0, versions.compare("beta", "1.0"));
    }

    /** Hex of a digest, bitmap byte sizes by config, recycled bitmaps refused, the main-thread check, valid dimensions and equivalence. */
    @Test
    public void imageUtils() throws Exception {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", Utils.toHexString(
                MessageDigest.getInstance("SHA-256").digest("abc".getBytes(StandardCharsets.UTF_8))));
        // The byte count is width times height times bytes per pixel: 100 × 50 = 5000 pixels,
        // times 1 for ALPHA_8, 2 for RGB_565, 4 when the config is null and 8 for RGBA_F16.
        assertEquals(5000, Utils.getBitmapByteSizeFor(100, 50, Bitmap.Config.ALPHA_8));
        assertEquals(10000, Utils.getBitmapByteSizeFor(100, 50, Bitmap.Config.RGB_565));
        assertEquals(20000, Utils.getBitmapByteSizeFor(100, 50, null));
        assertEquals(40000, Utils.getBitmapByteSizeFor(100, 50, Bitmap.Config.RGBA_F16));
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // 10 × 10 pixels at 4 bytes each give 400.
        assertEquals(400, Utils.getBitmapByteSize(bitmap));
        bitmap.recycle();
        assertThrows(IllegalStateException.class, () -> Utils.getBitmapByteSize(bitmap));
        // The test body runs on the main looper's thread, so a separate thread is needed to see
        // the other answer.
        assertTrue(Utils.isMainThread());
        boolean[] background = new boolean[1];
        // A one-slot array carries the answer out of the thread, and join makes its write visible
        // here.
        Thread thread = new Thread(() -> background[0] = Utils.isNotMainThread());
        thread.start();
        thread.join();
        assertTrue(background[0]);
        // Integer.MIN_VALUE is accepted as a width, while zero and negative sizes such as -5 are
        // refused.
        assertTrue(Utils.areValidDimensions(Integer.MIN_VALUE, 1));
        assertFalse(Utils.areValidDimensions(0, 1));
        assertFalse(Utils.areValidDimensions(1, -5));
        // An Equatable first argument decides by its own check, so one that matches everything
        // counts as equivalent to a String; a null first argument does not.
        Equatable matchesAll = other -> true;
        assertTrue(Utils.areEquivalent(matchesAll, "x"));
        assertFalse(Utils.areEquivalent(null, "x"));
        assertFalse(Utils.areEquivalent("x", "y"));
    }

    /** Pools hand back released objects: lists emptied, poolables marked recycled while pooled, and no more than the pool size kept. */
    @Test
    public void factoryPools() {
        Pools.Pool<List<String>> lists = FactoryPools.createListPool();
        List<String> list = lists.acquire();
        list.add("x");
        // Release empties the list before keeping it, so the next acquire hands the same object
        // back, empty.
        assertTrue(lists.release(list));
        assertTrue(list.isEmpty());
        assertSame(list, lists.acquire());

        // A pool of size 1: two acquires on an empty pool build two new items.
        Pools.Pool<Item> items = FactoryPools.createPool(1, Item::new);
        Item first = items.acquire();
        Item second = items.acquire();
        assertNotSame(first, second);
        assertTrue(items.release(first));
        // While the item is pooled, its state verifier marks it recycled.
        assertTrue(first.state.recycled);
        // The single slot is taken, so the second release is refused.
        assertFalse(items.release(second));
        assertSame(first, items.acquire());
        // Acquiring takes the item out again and clears its recycled mark.
        assertFalse(first.state.recycled);
    }

    /** A flex line's bounds take in each view's own margins and the padding of each side. */
    @Test
    public void flexLineBounds() {
        FlexLine line = new FlexLine();
        // The arguments after the view are the padding for left, top, right and bottom (1, 2, 3,
        // 4); each view's margins are 10, 20, 30 and 40.
        line.extendBounds(view(100, 100, 200, 200), 1, 2, 3, 4);
        line.extendBounds(view(50, 150, 150, 300), 1, 2, 3, 4);
        // minLeft = 50 - 10 - 1 = 39 from the second view; minTop = 100 - 20 - 2 = 78 from the
        // first; maxRight = 200 + 30 + 3 = 233 from the first; maxBottom = 300 + 40 + 4 = 344 from
        // the second.
        assertEquals(39, line.minLeft);
        assertEquals(78, line.minTop);
        assertEquals(233, line.maxRight);
        assertEquals(344, line.maxBottom);
    }

    /** SINGLE moves the one check, FIXED_MULTI toggles each row, LONG_CLICK_MULTI hides the boxes until a long press. */
    @Test
    public void checkableAdapterModes() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> events = new ArrayList<>();
        // The last argument 0 checks the first country from the start, which gives xoo.
        CountryAdapter<CountryBean> single = new CountryAdapter<>(context, Arrays.asList(
                new CountryBean("CN", "China"), new CountryBean("HK", null), new CountryBean("MO", null)), 0);
        single.checkedListener = (position, checked) -> events.add(position + ":" + checked);
        RecyclerView singleList = show(context, single);
        assertEquals("xoo", boxes(singleList));
        // Clicking the row that is already checked keeps it checked and still reports it, as the
        // two 1:true events show.
        click(singleList, 1);
        click(singleList, 1);
        assertEquals("oxo", boxes(singleList));
        assertEquals(Arrays.asList("1:true", "1:true"), events);

        events.clear();
        CheckableAdapter<String> fixed = adapter(context, SelectMode.FIXED_MULTI);
        fixed.checkedListener = (position, checked) -> events.add(position + ":" + checked);
        RecyclerView fixedList = show(context, fixed);
        // Each click flips its own row: row 0 on, row 2 on, row 0 off, leaving only row 2 checked.
        click(fixedList, 0);
        click(fixedList, 2);
        click(fixedList, 0);
        assertEquals("oox", boxes(fixedList));
        assertEquals(Arrays.asList("0:true", "2:true", "0:false"), events);

        RecyclerView longList = show(context, adapter(context, SelectMode.LONG_CLICK_MULTI));
        click(longList, 0);
        // A plain click before any long press leaves every box hidden.
        assertEquals("---", boxes(longList));
        // The long press is handled and shows the boxes without checking row 1; laying out again
        // binds the shown boxes before row 0 is clicked, which gives xoo.
        assertTrue(longList.getChildAt(1).performLongClick());
        layout(longList);
        click(longList, 0);
        assertEquals("xoo", boxes(longList));
    }

    static CheckableAdapter<String> adapter(Context context, SelectMode mode) {
        // An anonymous subclass supplies the row holder, built from the country row layout with
        // its check box id.
        return new CheckableAdapter<String>(context, Arrays.asList("a", "b", "c"), mode) {
            @Override
            public CheckableViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
                return new CheckableViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_select_country, parent, false), R.id.check_box);
            }
        };
    }

    static RecyclerView show(Context context, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        layout(list);
        return list;
    }

    static void layout(RecyclerView list) {
        // Exact specs fix the list at 1080 by 2000, so all three rows are laid out as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }

    static void click(RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        // Runs the work the click posted, then lays the list out again so rebound rows show their
        // new check state.
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
    }

    /** Each row's box: x checked, o unchecked, - hidden. */
    static String boxes(RecyclerView list) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            CompoundButton box = list.getChildAt(i).findViewById(R.id.check_box);
            marks.append(box.getVisibility() != View.VISIBLE ? '-' : box.isChecked() ? 'x' : 'o');
        }
        return marks.toString();
    }

    static View view(int left, int top, int right, int bottom) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new Params());
        view.layout(left, top, right, bottom);
        return view;
    }

    /**
     * A minimal poolable whose state verifier lets the pool mark it recycled and lets the test
     * read that mark.
     */
    static final class Item implements FactoryPools.Poolable {
        final StateVerifier.DefaultStateVerifier state = new StateVerifier.DefaultStateVerifier();

        @Override
        public StateVerifier getPoolState() {
            return state;
        }
    }

    /**
     * Flex item params with fixed values apart from the margins, which the constructor sets to 10,
     * 20, 30 and 40 for the bounds test to add.
     */
    static final class Params extends ViewGroup.MarginLayoutParams implements FlexItem {
        Params() {
            super(0, 0);
            setMargins(10, 20, 30, 40);
        }

        public int getOrder() { return 1; }
        public float getFlexGrow() { return 0; }
        public float getFlexShrink() { return 1; }
        public int getAlignSelf() { return -1; }
        public float getFlexBasisPercent() { return -1; }
        public int getMinWidth() { return 0; }
        public int getMinHeight() { return 0; }
        public int getMaxWidth() { return Integer.MAX_VALUE; }
        public int getMaxHeight() { return Integer.MAX_VALUE; }
        public boolean isWrapBefore() { return false; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public int getMarginLeft() { return leftMargin; }
        public int getMarginTop() { return topMargin; }
        public int getMarginRight() { return rightMargin; }
        public int getMarginBottom() { return bottomMargin; }
        public int describeContents() { return 0; }
        public void writeToParcel(Parcel dest, int flags) { }
    }
}
