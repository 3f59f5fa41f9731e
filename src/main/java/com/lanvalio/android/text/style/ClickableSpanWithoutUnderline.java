/*
 * Makes clickable text draw in the paint's link color with no underline; subclasses still supply
 * the click handling.
 */
package com.lanvalio.android.text.style;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ClickableSpanWithoutUnderline extends ClickableSpan {
	public void updateDrawState(TextPaint ds) {
		ds.setColor(ds.linkColor);
		ds.setUnderlineText(false);
	}

}
