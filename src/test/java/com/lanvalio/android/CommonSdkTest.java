/*
 * Checks that CommonSdk.init keeps the application as the app context and fills ApplicationInfo
 * from it: the version name from the manifest and isDebug from the FLAG_DEBUGGABLE bit.
 */
package com.lanvalio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonSdkTest {

    @Test
    public void initKeepsAppContextAndFillsApplicationInfo() {
        Application application = RuntimeEnvironment.getApplication();
        android.content.pm.ApplicationInfo info = application.getApplicationInfo();
        // The flag is set on the application's own ApplicationInfo before init; clearing it and
        // calling init again shows that init re-reads the flags each time.
        info.flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        CommonSdk.init(application);
        assertSame(application, CommonSdk.getAppContext());
        assertEquals("1.0", ApplicationInfo.getVersionName());
        assertTrue(ApplicationInfo.isDebug());

        info.flags &= ~android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        CommonSdk.init(application);
        assertFalse(ApplicationInfo.isDebug());
    }
}
