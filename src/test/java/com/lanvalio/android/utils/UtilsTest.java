/*
 * Tests BytesUtil's big-endian conversions, and that StrictModeHelper.check installs a thread
 * policy other than LAX. It also tests Util's device helpers against Robolectric shadows for
 * toasts, storage, screen size, tasks, power and connectivity. Global state a test changes is
 * restored or set up inside that test.
 */
package com.lanvalio.android.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StrictMode;
import android.view.View;

import com.lanvalio.android.CommonSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void bytesRoundTripBigEndian() {
        // Big-endian: 0x0102 becomes byte 1 then byte 2, the most significant byte first.
        assertArrayEquals(new byte[] { 1, 2 }, BytesUtil.shortToBytes((short) 0x0102));
        assertArrayEquals(new byte[] { 1, 2, 3, 4 }, BytesUtil.intToBytes(0x01020304));
        assertArrayEquals(new byte[] { 1, 2, 3, 4, 5, 6, 7, (byte) 0x88 },
                BytesUtil.longToBytes(0x0102030405060788L));
        // -2 checks that the sign survives the round trip; 0x7f00ff01 has the bytes 0x7f, 0x00,
        // 0xff and 0x01.
        int[] ints = { -2, 0x7f00ff01 };
        assertArrayEquals(ints, BytesUtil.bytesToInts(BytesUtil.intsToBytes(ints)));
        // Bytes 1, -1, 2, -2 are read as 0x01, 0xff, 0x02, 0xfe, so a negative byte doesn't spread
        // its sign into the other bytes.
        assertArrayEquals(new int[] { 0x01ff02fe }, BytesUtil.bytesToInts(new byte[] { 1, -1, 2, -2 }));
        short[] shorts = { -2, 0x7f01 };
        assertArrayEquals(shorts, BytesUtil.bytesToShorts(BytesUtil.shortsToBytes(shorts)));
        // A length that isn't a multiple of 4, or of 2 for shorts, gives null rather than a
        // partial array.
        assertNull(BytesUtil.bytesToInts(new byte[5]));
        assertNull(BytesUtil.bytesToShorts(new byte[3]));
    }

    @Test
    public void strictModeCheckSetsAThreadPolicy() {
        Application application = RuntimeEnvironment.getApplication();
        try {
            StrictModeHelper.check(application);
            // Any detection installed by check makes the thread policy differ from LAX.
            assertNotEquals(StrictMode.ThreadPolicy.LAX.toString(), StrictMode.getThreadPolicy().toString());
        } finally {
            // Both policies go back to LAX, so penaltyDeath doesn't carry over into later tests on
            // this thread.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        }
    }

    /**
     * The only test that touches Util, whose app context is taken once when the class loads.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void deviceHelpersReadTheSystem() {
        // The test's qualifiers give a 360 by 640 dp screen at mdpi, where one dp is one pixel, so
        // the screen is 360 by 640 pixels.
        Application application = RuntimeEnvironment.getApplication();
        CommonSdk.init(application);

        Util.showToast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        Util.showToast(android.R.string.ok);
        assertEquals(application.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertFalse(Util.hadSDCard());
        // With storage unmounted, the available space is 0.
        assertEquals(0, Util.getSDCardAvailableSpace());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // registerStats takes total, free and available blocks; 500 available blocks times the
        // shadow's 4-byte block size gives 2000 bytes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000, 1000, 500);
        assertEquals(500 * 4, Util.getSDCardAvailableSpace());
        // 2000 bytes is too little, while 768 blocks, 3072 bytes, is enough, so Util's threshold
        // lies above 2000 and at most 3072.
        assertFalse(Util.isSdcardAvailable());
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000, 1000, 768);
        assertTrue(Util.isSdcardAvailable());
        // System space is read from the root directory: 10 available blocks give 40 bytes.
        ShadowStatFs.registerStats(Environment.getRootDirectory(), 2000, 1000, 10);
        assertEquals(40, Util.getSystemAvailableSpace());

        // 2.5 rounds to 3, so halves round up.
        assertEquals(3, Util.round(2.5f));
        View view = new View(application);
        Util.setLayerTypeSoftware(view);
        assertEquals(View.LAYER_TYPE_SOFTWARE, view.getLayerType());

        // The rect starts out non-empty to show that getScreenRect overwrites all four sides.
        Rect rect = new Rect(5, 5, 5, 5);
        Util.getScreenRect(rect);
        assertEquals(new Rect(0, 0, 360, 640), rect);
        assertEquals(360, Util.getWindowWidth());
        assertEquals(640, Util.getWindowHeight());

        // getRunningTaskInfos(1) returns the tasks the ActivityManager shadow supplies.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        Shadows.shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        assertSame(task, Util.getRunningTaskInfos(1).get(0));
        Shadows.shadowOf((PowerManager) application.getSystemService(Context.POWER_SERVICE))
                .setIsInteractive(false);
        assertFalse(Util.isScreenOn());

        ConnectivityManager connectivity =
                (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is only connecting and mobile is disconnected; isWifi still gives true, and
        // is2gOr3g gives false.
        Shadows.shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTING));
        Shadows.shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertTrue(Util.isWifi());
        assertFalse(Util.is2gOr3g());
    }
}
