/*
 * Keeps an item list for a BaseAdapter and leaves only view creation to subclasses. getCount and
 * getItem read the list, getItemId returns the position, and getView forwards to generateView. The
 * list starts empty and setData replaces it.
 */
package com.lanvalio.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List twin of CommonBasePagerAdapter: rows come from generateView.
 */
public abstract class CommonBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * Starts empty rather than null, so getCount returns 0 before any setData.
     */
    protected List<T> mData = new ArrayList<T>(0);

    public CommonBaseAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list is ignored. A non-null list is kept by reference, not copied.
     */
    public void setData(List<T> data) {
        // Doesn't call notifyDataSetChanged; the caller must do that after swapping the data.
        if (null != data) {
            this.mData = data;
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    @Override
    public T getItem(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    /**
     * Items carry no ids of their own, so the same id names whatever item is at that position now.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return generateView(position, convertView, parent);
    }

    /**
     * Gets the recycled convertView unchanged; the subclass decides whether it can reuse it.
     */
    protected abstract View generateView(int position, View convertView, ViewGroup parent);
}
