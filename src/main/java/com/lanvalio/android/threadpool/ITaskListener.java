/*
 * Callback that receives a finished task, its result code and a result object.
 */
package com.lanvalio.android.threadpool;

public interface ITaskListener {
	public void onTaskFinished(ATask task, int resultCode, Object obj);
}
