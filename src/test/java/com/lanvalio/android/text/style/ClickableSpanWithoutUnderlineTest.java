/*
 * Checks that ClickableSpanWithoutUnderline, given a paint with a blue link colour and underline
 * on, leaves the paint drawing in the link colour with no underline.
 */
package com.lanvalio.android.text.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickableSpanWithoutUnderlineTest {

    @Test
    public void keepsTheLinkColourWithoutUnderline() {
        TextPaint paint = new TextPaint();
        paint.linkColor = Color.BLUE;
        paint.setUnderlineText(true);
        // An anonymous subclass with an empty onClick is needed because onClick is abstract in
        // ClickableSpan.
        new ClickableSpanWithoutUnderline() {
            @Override
            public void onClick(View widget) {
            }
        }.updateDrawState(paint);
        // The paint's own colour was never set, so blue here can only come from linkColor.
        assertEquals(Color.BLUE, paint.getColor());
        assertFalse(paint.isUnderlineText());
    }
}
