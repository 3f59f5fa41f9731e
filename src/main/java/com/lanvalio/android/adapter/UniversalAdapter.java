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
 * List adapter whose item views are built by an AdapterHelper. The helper reads items back through
 * this adapter's getItem, picks a view class by item style and fills recycled views.
 * setViewClasses must be called before any view is requested, because the helper's class map is
 * null until then.
 */
public class UniversalAdapter<T extends IStyle> extends CommonBaseAdapter<T> {

    private AdapterHelper<T> helper;

    public UniversalAdapter(Context context) {
        super(context);
        // The anonymous IAdapter lets the helper read items without depending on this adapter
        // class.
        helper = new AdapterHelper<T>(new IAdapter<T>() {
            @Override
            public T getItem(int position) {
                return UniversalAdapter.this.getItem(position);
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
        return helper.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return helper.getViewTypeCount();
    }
}
