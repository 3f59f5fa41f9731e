/*
 * Looks up styleable resource values by field name, using reflection on the app's generated R
 * class instead of compile-time ids. Both methods load <package>.R, search its nested classes for
 * one named styleable, then read the named static field. A missing class or field yields a
 * fallback value instead of an exception.
 */
package com.lanvalio.android.utils;

import android.content.Context;

import java.lang.reflect.Field;

/** 
 * 此类提供对Android资源文件的访问,使用反射的方式取代手写的android id。
 * 
 */
public final class AndroidResourceUtil {

	/**
	 * Empty array returned on any failure; every failing call gets this same instance.
	 */
	private static int[] ZERO_INT_ARRAY = new int[0];

	/**
	 * Fallback returned by getStyleableInt when the class or field isn't found.
	 */
	private static int INVALID_INDEX = -1;

	/**
	 * 获取数组类型资源id
	 * 
	 * @param context
	 * @param fieldName
	 */
	public static int[] getStyleableIntArray(Context context, String fieldName) {
		try {
			// The R class name is built from the context's package name, e.g. "com.example.app"
			// gives "com.example.app.R".
			Class<?> r = Class.forName(String.format("%s.R", context.getPackageName()));

			Class<?>[] inners = r.getDeclaredClasses();
			for (Class<?> innerClazz : inners) {
				if (innerClazz.getSimpleName().equals("styleable")) {
					Field[] fields = innerClazz.getDeclaredFields();
					for (Field field : fields) {
						if (field.getName().equals(fieldName)) {
							// Static field, so it is read with a null receiver.
							return (int[]) field.get(null);
						}
					}
				}
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return ZERO_INT_ARRAY;
	}

	public static int getStyleableInt(Context context, String fieldName) {
		try {
			Class<?> r = Class.forName(String.format("%s.R", context.getPackageName()));

			Class<?>[] inners = r.getDeclaredClasses();
			for (Class<?> innerClazz : inners) {
				if (innerClazz.getSimpleName().equals("styleable")) {
					Field[] fields = innerClazz.getDeclaredFields();
					for (Field field : fields) {
						if (field.getName().equals(fieldName)) {
							return field.getInt(null);
						}
					}
				}
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return INVALID_INDEX;
	}
}
