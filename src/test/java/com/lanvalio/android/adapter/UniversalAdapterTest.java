/*
 * Checks that UniversalAdapter and UniversalPagerAdapter map each item's style to a row class
 * through a SparseArray, make views of that class and hand them the item, and reuse views. The
 * list test uses a plain ListView. The pager test needs a pager attached to a window and follows
 * pages through an item change, a shrink to new types, and a style with no mapped class.
 */
package com.lanvalio.android.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvalio.android.itemview.helper.IData;
import com.lanvalio.android.itemview.helper.IStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UniversalAdapterTest {

    /**
     * The style is fixed when the item is made and picks its row class.
     */
    static class Item implements IStyle {
        final int style;
        final String text;

        Item(int style, String text) {
            this.style = style;
            this.text = text;
        }

        @Override
        public int getStyle() {
            return style;
        }
    }

    public static class RowA extends TextView implements IData<Item> {
        public RowA(Context context) {
            super(context);
        }

        @Override
        public void setData(Item data) {
            setText(data.text);
        }
    }

    /**
     * Differs from RowA only in its class, so getClass shows which mapping made a view.
     */
    public static class RowB extends RowA {
        public RowB(Context context) {
            super(context);
        }
    }

    /**
     * Style 0 maps to RowA and style 1 to RowB; with two entries, 0 and 1 are the only valid
     * styles, which the last pager check relies on.
     */
    static SparseArray<Class<? extends IData<Item>>> rowClasses() {
        SparseArray<Class<? extends IData<Item>>> classes = new SparseArray<Class<? extends IData<Item>>>();
        classes.put(0, RowA.class);
        classes.put(1, RowB.class);
        return classes;
    }

    /**
     * Measures and lays out at 480 by 800 pixels, so the list or pager creates its child views.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void listShowsEachItemInTheRowClassOfItsStyle() {
        Context context = RuntimeEnvironment.getApplication();
        UniversalAdapter<Item> adapter = new UniversalAdapter<Item>(context);
        adapter.setViewClasses(rowClasses());
        adapter.setData(new ArrayList<Item>(Arrays.asList(new Item(0, "a"), new Item(1, "b"), new Item(0, "c"))));
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        layout(list);

        // All three rows fit in 800 pixels, so all of them are children.
        assertEquals(3, list.getChildCount());
        assertEquals(RowA.class, list.getChildAt(0).getClass());
        assertEquals(RowB.class, list.getChildAt(1).getClass());
        // The third item has style 0, so it appears in a RowA showing c.
        assertEquals("c", ((TextView) list.getChildAt(2)).getText().toString());

        // The RowA from position 0 is passed as convertView for position 2, also style 0; the same
        // view comes back, now showing c.
        View reused = adapter.getView(2, list.getChildAt(0), list);
        assertSame(list.getChildAt(0), reused);
        assertEquals("c", ((TextView) reused).getText().toString());
    }

    @Test
    public void pagerShowsPagesPerTypeAndRecyclesThem() {
        // A set-up Activity gives the pager a window to attach to.
        Activity context = Robolectric.setupActivity(Activity.class);
        UniversalPagerAdapter<Item> adapter = new UniversalPagerAdapter<Item>(context);
        adapter.setViewClasses(rowClasses());
        adapter.setData(new ArrayList<Item>(Arrays.asList(new Item(1, "a"), new Item(0, "b"), new Item(1, "c"))));
        ViewPager pager = new ViewPager(context);
        // The pager makes no pages before it is attached to a window.
        context.setContentView(pager);
        pager.setAdapter(adapter);
        layout(pager);

        // ViewPager keeps the current page and one page on each side; at page 0 that is pages 0
        // and 1, so there are two children.
        assertEquals(2, pager.getChildCount());
        View first = pager.getChildAt(0);
        // Item a has style 1, so page 0 is a RowB showing a.
        assertEquals(RowB.class, first.getClass());
        assertEquals("a", ((TextView) first).getText().toString());
        assertEquals(RowA.class, pager.getChildAt(1).getClass());

        // Every page is destroyed and re-made on a change; pages come back from the stacks.
        adapter.getData().set(0, new Item(1, "z"));
        // Replacing an item in the list from getData takes effect after notifyDataSetChanged and
        // another layout.
        adapter.notifyDataSetChanged();
        layout(pager);
        // The same RowB object is still a child, now showing z, so the page came back from the
        // RowB stack and wasn't made anew.
        assertTrue(pager.indexOfChild(first) >= 0);
        assertEquals("z", ((TextView) first).getText().toString());

        // Shrunk data with new types: each old page goes back to the stack of the type it was made for.
        adapter.setData(new ArrayList<Item>(Arrays.asList(new Item(0, "x"))));
        adapter.notifyDataSetChanged();
        layout(pager);
        // Only one item of style 0 remains, so one RowA page is expected.
        assertEquals(1, pager.getChildCount());
        assertEquals(RowA.class, pager.getChildAt(0).getClass());
        assertEquals("x", ((TextView) pager.getChildAt(0)).getText().toString());

        // Style 2 has no entry among the two mapped types, so making its page at position 1 must
        // throw IllegalArgumentException.
        adapter.addData(new Item(2, "bad"));
        try {
            adapter.instantiateItem(pager, 1);
            fail("view type 2 of 2 types was accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
