/*
 * Static helpers for Android device state: toasts, free storage in kilobytes, view layer type,
 * screen size, notification icon, running tasks, screen power and network type. The application
 * context is read from CommonSdk once, when the class loads, so it should be set before Util is
 * first touched. Window width and height are cached in static fields after their first read.
 */
package com.lanvalio.android.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.lanvalio.android.CommonSdk;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class Util {
	/**
	 * Milliseconds in a day: 86,400,000.
	 */
	public static final long ONE_DAY = 24 * 60 * 60 * 1000;
	private static final Context sAppContext = CommonSdk.getAppContext();
	/**
	 * These match the platform's View.LAYER_TYPE_NONE, SOFTWARE and HARDWARE values of 0, 1 and 2.
	 */
	private static final int LAYER_TYPE_NONE = 0;
	private static final int LAYER_TYPE_SOFTWARE = 1;
	private static final int LAYER_TYPE_HARDWARE = 2;
	/**
	 * Zero means the size has not been read yet.
	 */
	private static int sWidth = 0;
	private static int sHeight = 0;

	public static void showToast(String text) {
		ToastHelper.getInstance().showToast(text);
	}

	public static void showToast(int resId) {
		ToastHelper.getInstance().showToast(resId);
	}

	public static long getSDCardAvailableSpace() {
		long blockSize;
		String state = Environment.getExternalStorageState();
		long avaiKBytes = 0;
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			StatFs sf = new StatFs(sdcardDir.getPath());
			blockSize = sf.getBlockSize();
			// The sum runs in long because blockSize is long. For example, 1000 blocks of 4096
			// bytes is 4,096,000 bytes, or 4000 KB. If external storage is not mounted, the result
			// is 0.
			avaiKBytes = sf.getAvailableBlocks() * blockSize / 1024;
		}
		return avaiKBytes;
	}

	public static long getSystemAvailableSpace() {
		File root = Environment.getRootDirectory();
		StatFs sf = new StatFs(root.getPath());
		long blockSize = sf.getBlockSize();
		// Same kilobyte sum for the system partition, with no mount check.
		long avaiKBytes = sf.getAvailableBlocks() * blockSize / 1024;

		return avaiKBytes;
	}

	public static int round(float f) {
		// Adds 0.5 and truncates toward zero: 2.5 gives 3 and 2.4 gives 2, but -1.7 gives -1.
		return (int) (f + 0.5f);
	}

	public static void setLayerTypeNone(View view) {
		setLayerType(view, LAYER_TYPE_NONE);
	}

	public static void setLayerTypeSoftware(View view) {
		setLayerType(view, LAYER_TYPE_SOFTWARE);
	}

	public static void setLayerTypeHardware(View view) {
		setLayerType(view, LAYER_TYPE_HARDWARE);
	}

	// View.setLayerType is looked up reflectively so older platforms without it are tolerated
	private static void setLayerType(View view, int type) {
		try {
			// getMethod throws NoSuchMethodException when the method is absent rather than
			// returning null; that path only prints the trace.
			Method method = View.class.getMethod("setLayerType", int.class, Paint.class);
			if (null != method) {
				method.invoke(view, type, null);
			}
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	public static boolean isSdcardAvailable() {
		String state = Environment.getExternalStorageState();
		long blockSize, availSize = 0, availCount = 0L;
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			StatFs sf = new StatFs(sdcardDir.getPath());
			availCount = sf.getAvailableBlocks();
			blockSize = sf.getBlockSize();
			availSize = availCount * blockSize / 1024;

			// Requires at least 3 * 1024 KB, which is 3 MB, of free space.
			if (availSize >= 3 * 1024) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Checks only that storage is mounted, not how much space is free.
	 */
	public static boolean hadSDCard() {
		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		} else {
			return false;
		}
	}

	public static void getScreenRect(Rect rect) {
		if (null == rect) {
			return;
		}
		WindowManager wm = (WindowManager) sAppContext.getSystemService(Context.WINDOW_SERVICE);
		Display d = wm.getDefaultDisplay();
		// The rect is at the origin and sized to the current display; unlike getWindowWidth,
		// nothing is cached.
		rect.set(0, 0, d.getWidth(), d.getHeight());
	}

	public static boolean hasHoneycombFeature() {
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB);
	}

	public static void changeNotifyIcon(RemoteViews contentView, int resid) {
		if (contentView == null) {
			return;
		}
		// The internal icon id is looked up only from ICE_CREAM_SANDWICH on. Every failure is
		// swallowed, which leaves the view unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			try {
				// The $ in the name selects the nested id class of the internal R class.
				Class<?> internalId = Class.forName("com.android.internal.R$id");
				Field field = internalId.getField("icon");
				field.setAccessible(true);
				int notifyIconId = field.getInt(null);
				contentView.setImageViewResource(notifyIconId, resid);
			} catch (ClassNotFoundException e) {

			} catch (NoSuchFieldException e) {

			} catch (IllegalArgumentException e) {

			} catch (IllegalAccessException e) {

			} catch (Exception e) {

			}
		}
	}

	public static int getWindowHeight() {
		// After the first read the cached value is kept, so later changes such as rotation are not
		// reflected.
		if (sHeight == 0) {
			WindowManager wm = (WindowManager) sAppContext.getSystemService(Context.WINDOW_SERVICE);
			sHeight = wm.getDefaultDisplay().getHeight();
		}
		return sHeight;
	}

	public static int getWindowWidth() {
		if (sWidth == 0) {
			WindowManager wm = (WindowManager) sAppContext.getSystemService(Context.WINDOW_SERVICE);
			sWidth = wm.getDefaultDisplay().getWidth();
		}
		return sWidth;
	}

	public static List<ActivityManager.RunningTaskInfo> getRunningTaskInfos(int maxNum) {
		ActivityManager manager = (ActivityManager) sAppContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Returns at most maxNum tasks.
		return manager.getRunningTasks(maxNum);
	}

	public static boolean isScreenOn() {
		PowerManager manager = (PowerManager) sAppContext
				.getSystemService(Context.POWER_SERVICE);
		return manager.isScreenOn();
	}

	public static boolean isWifi() {
		NetworkInfo.State wifi = NetworkInfo.State.UNKNOWN;
		ConnectivityManager connectivityManager = (ConnectivityManager) sAppContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (networkInfo != null) {
			wifi = networkInfo.getState();
		}
		// A connecting state counts as Wi-Fi too; with no network info the state stays UNKNOWN and
		// the result is false.
		if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean is2gOr3g() {
		NetworkInfo.State mobile = NetworkInfo.State.UNKNOWN;
		ConnectivityManager connectivityManager = (ConnectivityManager) sAppContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (networkInfo != null) {
			mobile = networkInfo.getState();
		}
		// Same rule for the mobile network: CONNECTED or CONNECTING gives true, and missing info
		// gives false.
		if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING) {
			return true;
		} else {
			return false;
		}
	}
}
