/*
 * Starts the library with the application, then builds a list whose row view is picked per item by
 * its style. A map from style numbers to row classes goes to UniversalAdapter together with three
 * entries. The adapter makes a row of the mapped class and gives it the entry through setData. The
 * list is placed in a ScaleFrameLayout, which becomes the whole content view. ExampleRun reads
 * mList and mFrame after setup, so both must be assigned during init.
 */
package com.lanvalio.android.example;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvalio.android.CommonSdk;
import com.lanvalio.android.activity.BaseFragmentActivity;
import com.lanvalio.android.adapter.UniversalAdapter;
import com.lanvalio.android.itemview.helper.IData;
import com.lanvalio.android.itemview.helper.IStyle;
import com.lanvalio.android.view.ScaleFrameLayout;

import java.util.Arrays;

/**
 * Starts the library and shows a list with a heading row and plain rows inside a 16:9 layout.
 */
public class ExampleActivity extends BaseFragmentActivity {

    /**
     * Keys of the row-class map built in init; every Entry's getStyle must return one of these, or
     * the adapter has no class for it.
     */
    static final int HEADING = 0;
    static final int LINE = 1;

    /**
     * Left package-private so ExampleRun can read them once the activity is set up.
     */
    ListView mList;
    ScaleFrameLayout mFrame;

    static class Entry implements IStyle {
        final int style;
        final String text;

        Entry(int style, String text) {
            this.style = style;
            this.text = text;
        }

        @Override
        public int getStyle() {
            return style;
        }
    }

    /**
     * Wraps the text in equals signs, so the entry Fruit shows as == Fruit ==.
     */
    public static class HeadingRow extends TextView implements IData<Entry> {
        public HeadingRow(Context context) {
            super(context);
        }

        @Override
        public void setData(Entry data) {
            setText("== " + data.text + " ==");
        }
    }

    /**
     * Prefixes a dash, so the entry apple shows as - apple.
     */
    public static class LineRow extends TextView implements IData<Entry> {
        public LineRow(Context context) {
            super(context);
        }

        @Override
        public void setData(Entry data) {
            setText("- " + data.text);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The library is started before any of its adapters or views are built.
        CommonSdk.init(getApplication());
        SparseArray<Class<? extends IData<Entry>>> rows = new SparseArray<Class<? extends IData<Entry>>>();
        rows.put(HEADING, HeadingRow.class);
        rows.put(LINE, LineRow.class);
        // The view classes are set before the data, the same order UniversalAdapterTest uses.
        UniversalAdapter<Entry> adapter = new UniversalAdapter<Entry>(this);
        adapter.setViewClasses(rows);
        // Arrays.asList returns a fixed-size list backed by its array, so this data can't grow or
        // shrink in place.
        adapter.setData(Arrays.asList(new Entry(HEADING, "Fruit"), new Entry(LINE, "apple"),
                new Entry(LINE, "pear")));
        mList = new ListView(this);
        mList.setAdapter(adapter);
        mFrame = new ScaleFrameLayout(this);
        mFrame.addView(mList);
        // The frame, not the list, becomes the content view, so the list is measured inside it.
        setContentView(mFrame);
    }
}
