/*
 * Frame layout whose height is forced from its measured width by a widthScale:heightScale ratio,
 * 16:9 unless XML attributes set it. The XML constructors read the two ratio values once in init.
 * On every pass onMeasure derives an exact height spec from the width and lets FrameLayout measure
 * its children with it.
 */
package com.lanvalio.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lanvalio.android.utils.AndroidResourceUtil;

public final class ScaleFrameLayout extends FrameLayout {

    private int widthScale;
    private int heightScale;

    private static final int DEFAULT_WIDTH_SCALE = 16;
    private static final int DEFAULT_HEIGHT_SCALE = 9;

    public ScaleFrameLayout(Context context) {
        super(context);
        widthScale = DEFAULT_WIDTH_SCALE;
        heightScale = DEFAULT_HEIGHT_SCALE;
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The ratio attributes are looked up by the name ScaleRelativeLayout, the same set the
        // other scale layouts read.
        int[] attr = AndroidResourceUtil.getStyleableIntArray(context, "ScaleRelativeLayout");
        TypedArray a = context.obtainStyledAttributes(attrs, attr);

        int widthScaleId = AndroidResourceUtil.getStyleableInt(context, "ScaleRelativeLayout_widthScale");
        widthScale = a.getInt(widthScaleId, DEFAULT_WIDTH_SCALE);
        // A zero width term would divide by zero in onMeasure, so it falls back to 16.
        if (widthScale == 0) {
            widthScale = DEFAULT_WIDTH_SCALE;
        }

        int heightScaleId = AndroidResourceUtil.getStyleableInt(context, "ScaleRelativeLayout_heightScale");
        heightScale = a.getInt(heightScaleId, DEFAULT_HEIGHT_SCALE);
        a.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer math truncates: a width of 1080 at 16:9 gives 1080*9/16 = 607.
        int height = width * heightScale / widthScale;

        // The height is imposed EXACTLY whatever the parent's height mode; the width spec passes
        // through unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
