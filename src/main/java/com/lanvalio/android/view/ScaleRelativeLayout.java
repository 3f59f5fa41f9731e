/*
 * Relative layout whose height is computed from its width as width*heightScale/widthScale, with
 * 16:9 used when no XML values are given. Both terms are read once at construction. Every measure
 * pass derives a fixed height spec from the width and hands it to RelativeLayout.
 */
package com.lanvalio.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lanvalio.android.utils.AndroidResourceUtil;

/**
 * 按照宽高比例来绘制的布局 使用ration进行布局
 */
public final class ScaleRelativeLayout extends RelativeLayout {

	private int widthScale;
	private int heightScale;

    private static final int DEFAULT_WIDTH_SCALE = 16;
    private static final int DEFAULT_HEIGHT_SCALE = 9;
	
	public ScaleRelativeLayout(Context context) {
		super(context);
		widthScale = DEFAULT_WIDTH_SCALE;
        heightScale = DEFAULT_HEIGHT_SCALE;
	}

	public ScaleRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public ScaleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// Uses the attribute set named ScaleRelativeLayout through AndroidResourceUtil, the same
		// lookup the other two scale layouts make.
		int[] attr = AndroidResourceUtil.getStyleableIntArray(context, "ScaleRelativeLayout");
        TypedArray a = context.obtainStyledAttributes(attrs, attr);

		int widthScaleId = AndroidResourceUtil.getStyleableInt(context, "ScaleRelativeLayout_widthScale");
		widthScale = a.getInt(widthScaleId, DEFAULT_WIDTH_SCALE);
		// Guards the divisor in onMeasure; heightScale has no such guard, so zero there yields
		// zero height.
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
		// Example: 1080 wide at 4:3 gives 1080*3/4 = 810; remainders are dropped.
		int height = width * heightScale / widthScale;

		heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
				MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
