/*
 * Gives a view its item; a reused view gets its new item through another setData call.
 */
package com.lanvalio.android.itemview.helper;

/**
 * A row or page view that AdapterHelper creates and hands its item to.
 */
public interface IData<T> {
    void setData(T data);
}
