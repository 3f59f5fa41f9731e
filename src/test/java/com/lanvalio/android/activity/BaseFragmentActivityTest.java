/*
 * Runs a minimal BaseFragmentActivity subclass under Robolectric. It checks the base class's
 * registration with ActivityManager, the exit call, the default handler that delivers to
 * handleMessage, and view lookup by id and tag. Every test destroys its activities, so
 * ActivityManager's count returns to where it started.
 */
package com.lanvalio.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvalio.android.ActivityManager;
import com.lanvalio.android.view.helper.WrapperView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentActivityTest {

    /**
     * Id given to the text view in init and looked up in findsViewsByIdAndTag.
     */
    static final int TEXT_ID = 1;

    /**
     * Records what the base class exposes during init and the last message it delivers.
     */
    public static class TestActivity extends BaseFragmentActivity {
        Object foregroundDuringInit;
        Message lastMessage;

        @Override
        protected void init(Bundle savedInstanceState) {
            // Read inside init to show that the base class registers the activity as foreground
            // before it calls init.
            foregroundDuringInit = ActivityManager.getForegroundActivity();
            FrameLayout root = new FrameLayout(this);
            TextView text = new TextView(this);
            text.setId(TEXT_ID);
            text.setTag("text");
            root.addView(text);
            setContentView(root);
        }

        @Override
        public void handleMessage(Message msg) {
            // Copied with Message.obtain because the looper recycles the original after dispatch.
            lastMessage = Message.obtain(msg);
        }
    }

    @Test
    public void registersDuringInitAndLeavesOnDestroy() {
        // ActivityManager is static and may still hold activities from other tests, so counts are
        // compared against this starting value.
        int before = ActivityManager.size();
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        assertSame(activity, activity.foregroundDuringInit);
        assertEquals(before + 1, ActivityManager.size());
        controller.destroy();
        assertEquals(before, ActivityManager.size());
        assertFalse(activity == ActivityManager.getForegroundActivity());
    }

    @Test
    public void exitFinishesEveryActivity() {
        ActivityController<TestActivity> first = Robolectric.buildActivity(TestActivity.class).setup();
        ActivityController<TestActivity> second = Robolectric.buildActivity(TestActivity.class).setup();
        // exit only marks both activities as finishing; the controllers still destroy them so they
        // leave ActivityManager, as in the first test.
        ActivityManager.exit();
        assertTrue(first.get().isFinishing());
        assertTrue(second.get().isFinishing());
        first.destroy();
        second.destroy();
    }

    @Test
    public void defaultHandlerDeliversToHandleMessage() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        // sendMessage only queues the message; the main looper runs it at idle, so nothing has
        // arrived before that.
        activity.mDefaultHandler.sendMessage(Message.obtain(null, 7, "payload"));
        assertNull(activity.lastMessage);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, activity.lastMessage.what);
        assertEquals("payload", activity.lastMessage.obj);
        controller.destroy();
    }

    @Test
    public void findsViewsByIdAndTag() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        // getViewById returns the type the caller expects, a TextView here, with no cast at the
        // call site.
        TextView text = activity.getViewById(TEXT_ID);
        assertEquals("text", text.getTag());
        // Wrapping the root view lets both lookups search the whole tree down to the text view.
        WrapperView wrapper = new WrapperView(text.getRootView());
        assertSame(text, wrapper.getViewById(TEXT_ID));
        assertSame(text, wrapper.getViewWithTag("text"));
        controller.destroy();
    }
}
