/*
 * Caches the app's version name and whether its manifest marks it debuggable. init must run before
 * the getters, which otherwise return null and false.
 */
package com.lanvalio.android;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * 程序一些信息，例如版本等
 */
public class ApplicationInfo {
	private static String sVersionName;
	private static boolean sIsDebug;

	public static void init(Application application) {
		final PackageManager packageManager = application.getPackageManager();
		try {
			sVersionName = packageManager.getPackageInfo(
					application.getApplicationInfo().packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the package is not found, the version name becomes empty rather than staying
			// null.
			sVersionName = "";
			e.printStackTrace();
		}
		sIsDebug = (application.getApplicationInfo().flags
				& android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	public static String getVersionName() {
		return sVersionName;
	}
	
	public static boolean isDebug(){
		return sIsDebug;
	}

}
