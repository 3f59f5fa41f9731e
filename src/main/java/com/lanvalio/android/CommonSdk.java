/*
 * Called once with the Application to store its application context and fill ApplicationInfo.
 * getAppContext returns null until then.
 */
package com.lanvalio.android;

import android.app.Application;
import android.content.Context;

/**
 * 
 * 功能：负责初始化、保存所有公共值
 * 
 */
public class CommonSdk {

	private static Context sAppContext;

	public static void init(Application application) {
		// 初始应用上下文
		sAppContext = application.getApplicationContext();
		// 初始化应用信息
		ApplicationInfo.init(application);
	}

	public static Context getAppContext() {
		return sAppContext;
	}
}
