/*
 * Keeps a static list of live activities in creation order. The base activity adds itself in
 * onCreate and removes itself in onDestroy, so the last entry is the newest activity not yet
 * destroyed. Exit finishes every listed activity and then kills the process.
 */
package com.lanvalio.android;

import android.app.Activity;

import java.util.ArrayList;

/**
 * 功能：管理所有Activity
 */
public class ActivityManager {
	private static ArrayList<Activity> sCacheActivities = new ArrayList<Activity>();

	private ActivityManager() {

	}

	public static final boolean addActivity(Activity activity) {
		return sCacheActivities.add(activity);
	}

	public static final boolean removeActivity(Activity activity) {
		return sCacheActivities.remove(activity);
	}

	/**
	 * 获取当前前台Activity
	 */
	public static Activity getForegroundActivity() {
		int size = sCacheActivities.size();
		if (size > 0) {
			// The most recently added activity counts as the foreground one. With no entries the
			// result is null.
			return sCacheActivities.get(size - 1);
		} else {
			return null;
		}
	}

	/**
	 * 已产生Activity总数
	 */
	public static int size() {
		return sCacheActivities.size();
	}

	public static void exit() {
		finishAllActivity();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	private static void finishAllActivity() {
		if (!sCacheActivities.isEmpty()) {
			Activity root = sCacheActivities.get(sCacheActivities.size() - 1);
			root.moveTaskToBack(true);
			for (Activity activity : sCacheActivities) {
				if (!activity.isFinishing()) {
					activity.finish();
				}
			}
		}
	}
}
