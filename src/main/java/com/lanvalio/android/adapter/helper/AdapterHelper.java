/*
 * Creates and fills item views by reflection. Each item's style picks a class from a SparseArray,
 * and that class must implement IData, extend View and have a public constructor taking a Context.
 * Items come from the IAdapter callback, so the helper holds no list of its own.
 */
package com.lanvalio.android.adapter.helper;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalio.android.itemview.helper.IData;
import com.lanvalio.android.itemview.helper.IStyle;

import java.lang.reflect.Constructor;

public class AdapterHelper<T extends IStyle> {

    private IAdapter<T> adapter;
    private SparseArray<Class<? extends IData<T>>> mClasses;
    private int viewTypeCount;
    private Context context;

    public AdapterHelper(IAdapter<T> adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    public void setViewClasses(SparseArray<Class<? extends IData<T>>> classes) {
        this.mClasses = classes;
        // The type count equals the map size. With one class, every item is type 0 whatever its
        // style.
        viewTypeCount = mClasses.size();
    }

    public View generateView(int position, View convertView, ViewGroup parent) {
        Class<? extends IData<T>> clazz = null;
        if (null == convertView) {
            clazz = mClasses.get(getItemViewType(position));
            Constructor<? extends IData<T>> constructor;
            try {
                constructor = clazz.getConstructor(Context.class);
                // Any reflection failure, including a missing constructor, is rethrown as
                // IllegalStateException.
                convertView = (View) constructor.newInstance(context);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        ((IData<T>) convertView).setData(adapter.getItem(position));

        return convertView;
    }

    public int getItemViewType(int position) {
        if (viewTypeCount == 1) {
            return 0;
        } else {
            return adapter.getItem(position).getStyle();
        }
    }

    public int getViewTypeCount() {
        return viewTypeCount;
    }
}
