package com.lanvalio.android.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalio.android.adapter.helper.AdapterHelper;
import com.lanvalio.android.adapter.helper.IAdapter;
import com.lanvalio.android.itemview.helper.IData;
import com.lanvalio.android.itemview.helper.IStyle;

/**
 * Pager counterpart of UniversalAdapter: an AdapterHelper builds the pages. The view type it
 * reports also picks the recycling stack in CommonBasePagerAdapter, and setViewClasses must run
 * before the first page is built.
 */
public class UniversalPagerAdapter<T extends IStyle> extends CommonBasePagerAdapter<T> {

    private AdapterHelper<T> helper;

    public UniversalPagerAdapter(Context context) {
        super(context);
        helper = new AdapterHelper<T>(new IAdapter<T>() {
            @Override
            public T getItem(int position) {
                return UniversalPagerAdapter.this.getItem(position);
            }
        }, context);
    }

    public void setViewClasses(SparseArray<Class<? extends IData<T>>> classes) {
        helper.setViewClasses(classes);
    }

    @Override
    protected View generateView(int position, View convertView, ViewGroup parent) {
        return helper.generateView(position, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        // With several view classes the type is the item's style. Each style must be a key in the
        // class map and below getViewTypeCount, or getStack throws.
        return helper.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return helper.getViewTypeCount();
    }
}
