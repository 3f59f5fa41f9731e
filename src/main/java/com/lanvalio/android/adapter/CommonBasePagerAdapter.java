/*
 * Builds pages from a list through the subclass's generateView and recycles destroyed pages, with
 * one stack of spare views per view type. instantiateItem pops a spare view and remembers its
 * stack, and destroyItem pushes the view back onto that same stack. Since every position is
 * reported as POSITION_NONE, notifyDataSetChanged rebuilds all pages from the current data.
 */
package com.lanvalio.android.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * PagerAdapter：view缓存刷新、数据项处理
 */
public abstract class CommonBasePagerAdapter<T> extends PagerAdapter {

    protected Context mContext;
    protected List<T> mData = new ArrayList<T>(0);
    /**
     * Spare views keyed by view type. A type's stack is created the first time that type is used.
     */
    private SparseArray<Stack<View>> mCache = new SparseArray<Stack<View>>();
    /**
     * The stack of each page on show, taken when it was made: the data may have changed by the time
     * it is destroyed.
     */
    private Map<View, Stack<View>> mPageStacks = new HashMap<View, Stack<View>>();

    public CommonBasePagerAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list is ignored. The given list itself is kept, so later addData calls also change
     * the caller's list.
     */
    public void setData(List<T> data) {
        if (null != data) {
            this.mData = data;
        }
    }

    public List<T> getData() {
        return mData;
    }

    public void addData(List<T> data) {

        if (null != data) {
            mData.addAll(data);
        }
    }

    public void addData(T item) {

        if (null != item) {
            mData.add(item);
        }
    }

    public void addData(int postion, List<T> data) {
        if (null != data) {
            mData.addAll(postion, data);
        }
    }

    public void addData(int position, T item) {
        if (null != item) {
            mData.add(position, item);
        }

    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-create every page on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public T getItem(int position) {

        if (isValid(position)) {
            return mData.get(position);
        }
        return null;
    }

    private boolean isValid(int position) {

        if (position < 0 || position >= mData.size()) {
            return false;
        }
        return true;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The stack comes from the map and not from the type at this position, because the data at
        // this position may now have another type. The view must have come from instantiateItem
        // here, or the lookup yields null.
        Stack<View> stack = mPageStacks.remove(view);
        stack.push(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Stack<View> stack = getStack(position);
        View view = null;
        if (!stack.isEmpty()) {
            view = stack.pop();
        }
        // Receives the popped view, or null if the stack is empty. Whatever view it returns is the
        // one tracked and added.
        view = generateView(position, view, container);
        mPageStacks.put(view, stack);
        container.addView(view);
        return view;
    }

    protected abstract View generateView(int position, View convertView,
            ViewGroup parent);


    private Stack<View> getStack(int position) {
        Stack<View> stack = null;
        int type = getItemViewType(position);
        // For example, with a count of 2, type 2 or -1 throws.
        if (type >= 0 && type < getViewTypeCount()) {
            stack = mCache.get(type);
            if (null == stack) {
                stack = new Stack<View>();
                mCache.put(type, stack);
            }
        } else {
            throw new IllegalArgumentException(
                    "getItemViewType must not less than 0 and bigger than getViewTypeCount");
        }


        return stack;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public int getViewTypeCount() {
        return 1;
    }

}
