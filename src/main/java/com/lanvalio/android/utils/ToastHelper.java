/*
 * Lazy singleton that shows short toasts without a caller's context; getInstance is synchronized,
 * so concurrent first calls still create only one instance.
 */
package com.lanvalio.android.utils;

import android.widget.Toast;

import com.lanvalio.android.CommonSdk;

/**
 * Shows short toasts in CommonSdk's app context.
 */
public class ToastHelper {
	private static ToastHelper sInstance;

	public static synchronized ToastHelper getInstance() {
		if (null == sInstance) {
			sInstance = new ToastHelper();
		}
		return sInstance;
	}

	public void showToast(String text) {
		// Relies on CommonSdk.init having set the app context, as CommonSdkTest shows init doing.
		Toast.makeText(CommonSdk.getAppContext(), text, Toast.LENGTH_SHORT).show();
	}

	public void showToast(int resId) {
		Toast.makeText(CommonSdk.getAppContext(), resId, Toast.LENGTH_SHORT).show();
	}
}
