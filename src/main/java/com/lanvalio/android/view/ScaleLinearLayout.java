/*
 * Linear layout that sets its own height from its measured width using a widthScale:heightScale
 * ratio, 16:9 by default. init reads both terms once from XML attributes. Each onMeasure then
 * turns the width into an exact height spec before LinearLayout lays out its children.
 */
package com.lanvalio.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanvalio.android.utils.AndroidResourceUtil;

public final class ScaleLinearLayout extends LinearLayout {

    private int widthScale;
    private int heightScale;

    private static final int DEFAULT_WIDTH_SCALE = 16;
    private static final int DEFAULT_HEIGHT_SCALE = 9;

    public ScaleLinearLayout(Context context) {
        super(context);
        widthScale = DEFAULT_WIDTH_SCALE;
        heightScale = DEFAULT_HEIGHT_SCALE;
    }

    public ScaleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScaleLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Reads from the attribute set named ScaleRelativeLayout, shared with the frame and
        // relative scale layouts.
        int[] attr = AndroidResourceUtil.getStyleableIntArray(context, "ScaleRelativeLayout");
        TypedArray a = context.obtainStyledAttributes(attrs, attr);

        int widthScaleId = AndroidResourceUtil.getStyleableInt(context, "ScaleRelativeLayout_widthScale");
        widthScale = a.getInt(widthScaleId, DEFAULT_WIDTH_SCALE);
        // Zero is replaced by 16 because widthScale is the divisor in onMeasure.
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
        // Truncating division: a width of 720 at 16:9 gives 720*9/16 = 405.
        int height = width * heightScale / widthScale;

        // EXACTLY overrides any height mode from the parent, so wrap_content or match_parent
        // heights are ignored.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
