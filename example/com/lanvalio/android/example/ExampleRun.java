/*
 * Runs ExampleActivity through Robolectric's full setup, prints the text of each row the list
 * holds as a child, then prints the frame's measured size.
 */
package com.lanvalio.android.example;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts ExampleActivity under Robolectric and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() {
        ExampleActivity activity = Robolectric.setupActivity(ExampleActivity.class);
        // Counts only the rows the list has made as child views, not the adapter's entries, so the
        // output depends on layout having run.
        for (int i = 0; i < activity.mList.getChildCount(); i++) {
            System.out.println(((TextView) activity.mList.getChildAt(i)).getText());
        }
        System.out.println("layout " + activity.mFrame.getMeasuredWidth() + "x"
                + activity.mFrame.getMeasuredHeight());
    }
}
