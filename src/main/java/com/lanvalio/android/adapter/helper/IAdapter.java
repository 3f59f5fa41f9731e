package com.lanvalio.android.adapter.helper;

/**
 * Lets AdapterHelper read the item at a position from its owning adapter.
 */
public interface IAdapter<T> {
    /**
     * 获取数据
     */
    public T getItem(int position);
}
