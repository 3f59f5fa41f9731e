/*
 * Holds a root View and returns descendants found by id or tag, cast to whatever View type the
 * caller expects.
 */
package com.lanvalio.android.view.helper;

import android.view.View;

public class WrapperView {
    private View mView;

    public WrapperView(View view) {
        mView = view;
    }

    /**
     * The cast is unchecked: a wrong type throws ClassCastException at the assignment, and no
     * match returns null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getViewById(int id) {
        return (T) mView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getViewWithTag(Object tag) {
        return (T) mView.findViewWithTag(tag);
    }

}
