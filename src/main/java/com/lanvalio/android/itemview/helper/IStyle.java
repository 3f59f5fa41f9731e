/*
 * Items with the same style share one view class and may share reused views.
 */
package com.lanvalio.android.itemview.helper;

/**
 * An item's view type, the key of its view class in AdapterHelper.
 */
public interface IStyle {
    int getStyle();
}
