/*
 * Builds a StrictMode thread policy and a VM policy by reflection through the application's class
 * loader, then installs both. Each builder method is looked up by name and called through invoke.
 * A class-loading or instantiation failure stops the setup at that point. A failing method call is
 * only logged by invoke, which returns null, and the remaining steps still run.
 */
package com.lanvalio.android.utils;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns on StrictMode through reflection, so this class does not reference StrictMode directly. If
 * StrictMode is missing, the exception is logged and nothing is enabled.
 */
public class StrictModeHelper {

	/**
	 * setThreadPolicy applies to the calling thread, so call this on the thread to be checked,
	 * normally the main thread.
	 */
	public static void check(Application application) {
		final ClassLoader classLoader = application.getClassLoader();
		try {
			// Looked up by name, so a missing class shows up as ClassNotFoundException.
			Class<?> StrictMode = classLoader.loadClass("android.os.StrictMode");
			// Nested classes are named with $ for loadClass.
			Class<?> StrictMode_ThreadPolicy_Builder = classLoader
					.loadClass("android.os.StrictMode$ThreadPolicy$Builder");
			// Each builder call changes this same builder, so the returned builders are ignored
			// and build() must come last.
			Object builder = StrictMode_ThreadPolicy_Builder.newInstance();
			// Each detect call adds one kind of check; the penalties set after them apply to all
			// of these checks.
			invoke(StrictMode_ThreadPolicy_Builder, builder, "detectDiskReads");
			invoke(StrictMode_ThreadPolicy_Builder, builder, "detectDiskWrites");
			invoke(StrictMode_ThreadPolicy_Builder, builder, "detectNetwork");
			invoke(StrictMode_ThreadPolicy_Builder, builder, "detectCustomSlowCalls");
			invoke(StrictMode_ThreadPolicy_Builder, builder, "penaltyLog");
			// penaltyDeath crashes the process on any detected violation, so this is only suitable
			// for debug runs.
			invoke(StrictMode_ThreadPolicy_Builder, builder, "penaltyDeath");

			// build runs first, as the argument. The runtime class of the policy it returns
			// selects the setThreadPolicy method. A null receiver works because setThreadPolicy is
			// static.
			invoke(StrictMode, null, "setThreadPolicy",
					new Object[] { invoke(StrictMode_ThreadPolicy_Builder, builder, "build") });

			Class<?> StrictMode_VmPolicy_Builder = classLoader.loadClass("android.os.StrictMode$VmPolicy$Builder");
			Object builder_vm = StrictMode_VmPolicy_Builder.newInstance();
			// These two detect leaked SQLite objects that were never closed, and receivers or
			// services still registered when their context is destroyed.
			invoke(StrictMode_VmPolicy_Builder, builder_vm, "detectLeakedSqlLiteObjects");
			invoke(StrictMode_VmPolicy_Builder, builder_vm, "detectLeakedRegistrationObjects");
			invoke(StrictMode_VmPolicy_Builder, builder_vm, "penaltyLog");
			invoke(StrictMode_VmPolicy_Builder, builder_vm, "penaltyDeath");
			// setVmPolicy is looked up by the runtime class of the built policy. A failed
			// individual call is logged and the remaining steps still run.
			invoke(StrictMode, null, "setVmPolicy", new Object[] { invoke(StrictMode_VmPolicy_Builder, builder_vm,
					"build") });
		} catch (ClassNotFoundException e) {
			// Any of these three stops the setup where it happened; a thread policy that was
			// already installed stays in place.
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Parameter types come from each argument's runtime class, so they must match the declared
	 * types exactly. With no arguments, args is an empty array and getMethod gets null, meaning no
	 * parameters.
	 */
	private static Object invoke(Class<?> clz, Object builder, String methodName, Object... args) {
		Method method = null;
		try {
			// Collects one runtime class per argument, in order; for the setter calls here, that
			// is the class of the built policy.
			List<Class<?>> listClass = new ArrayList<Class<?>>();
			if (null != args) {
				for (int i = 0; i < args.length; i++) {
					listClass.add(args[i].getClass());
				}
			}
			// getMethod finds public methods only, inherited ones included.
			method = clz.getMethod(methodName, listClass.size() > 0 ? listClass.toArray(new Class[] {}) : null);
			if (null == method) {
				return null;
			}
			// For a static method the receiver argument is ignored, which is why StrictMode's
			// calls pass null.
			return method.invoke(builder, args);
		} catch (NoSuchMethodException e) {
			// Every failure is printed and becomes a null result, so callers can't tell it apart
			// from a void method's null.
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
}
