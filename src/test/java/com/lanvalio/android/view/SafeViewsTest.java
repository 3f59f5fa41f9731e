/*
 * Checks under Robolectric that the safe dialog builder shows dialogs only while its activity is
 * still running. It also checks that the scale layouts take their measured height from the
 * measured width and a width-to-height scale given as attributes.
 */
package com.lanvalio.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;

import com.lanvalio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SafeViewsTest {

    @Test
    public void dialogsShowOnlyOverALiveActivity() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SafeAlertDialog.SafeBuilder builder = new SafeAlertDialog.SafeBuilder(activity);
        builder.setMessage("saved");
        // Both ways of showing are tried while the activity is alive: a dialog created and then
        // shown, and the builder's own show().
        builder.createSafeAlertDialog().show();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(builder.show().isShowing());

        activity.finish();
        // The count is taken after finish(), so the last assertion proves that neither show route
        // below adds a dialog once the activity is finishing.
        int shown = ShadowDialog.getShownDialogs().size();
        // Once the activity is finishing, show() still returns a dialog, but the test expects it
        // not to be showing.
        AlertDialog hidden = builder.show();
        builder.createSafeAlertDialog().show();
        assertFalse(hidden.isShowing());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void layoutsTakeTheirHeightFromTheWidthAtTheScale() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AttributeSet fourToThree = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.widthScale, "4").addAttribute(R.attr.heightScale, "3").build();
        // With no scale attributes, the layout falls back to its default scale.
        AttributeSet none = Robolectric.buildAttributeSet().build();
        View[][] layouts = {
                { new ScaleFrameLayout(activity, fourToThree), new ScaleFrameLayout(activity, none) },
                { new ScaleLinearLayout(activity, fourToThree), new ScaleLinearLayout(activity, none) },
                { new ScaleRelativeLayout(activity, fourToThree), new ScaleRelativeLayout(activity, none) } };
        for (View[] pair : layouts) {
            for (View layout : pair) {
                // The width is fixed at exactly 400 and the height is capped at 1000, which is
                // above both expected heights, so only the scale decides the height.
                layout.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST));
            }
            // At 4:3, a width of 400 gives 400 × 3 / 4 = 300.
            assertEquals(300, pair[0].getMeasuredHeight());
            // 225 is 400 × 9 / 16, so with no attributes the test expects a width-to-height scale
            // of 16:9.
            assertEquals(225, pair[1].getMeasuredHeight());
        }
    }
}
