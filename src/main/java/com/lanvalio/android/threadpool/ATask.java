/*
 * Holds the settings for one unit of background work: priority, type, URL, whether it needs the
 * network, post parameters and a listener. Setters return the task typed as the caller's subclass,
 * so calls can be chained. Subclasses implement two run forms, one of which receives an
 * HttpClient. The constants define priority levels and result codes.
 */
package com.lanvalio.android.threadpool;

import com.lanvalio.android.net.PostParameter;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.HttpClient;

public abstract class ATask {

	public static final int NORMAL_LEVEL = 0;
	public static final int HIGH_LEVEL = 1;
	public static final int BACK_RUNNING_LEVEL = 2;
	/**
	 * TASK_OK is 200 while the error codes are 1 to 3, so success can't collide with an error
	 * value.
	 */
	public static final int TASK_OK = 200;
	public static final int TASK_NETWORK_ERR = 1;
	public static final int TASK_ERR = 2;
	public static final int TASK_NOMORE = 3;

	// 任务优先级
	private int mPriority;
	private int mType;
	// 任务地址
	private String mUrl = null;
	private boolean mIsNeedNetwork = false;
	// 任务参数
	private List<PostParameter> mPostParameters = new ArrayList<PostParameter>();

	/**
	 * Protected so that subclasses can report through the listener directly.
	 */
	protected ITaskListener mListener = null;

	public ATask() {
		super();
	}

	abstract public void run();

	/**
	 * 需要带网络的Task直接重载本方法
	 * 
	 * @param httpClient
	 */
	abstract public void run(HttpClient httpClient);

	public int getPriority() {
		return mPriority;
	}

	/**
	 * The unchecked cast lets a chain keep its subclass type, as in MyTask t = new
	 * MyTask().setPriority(HIGH_LEVEL); assigning the result to an unrelated subclass compiles but
	 * throws ClassCastException at the call site.
	 */
	@SuppressWarnings("unchecked")
	public <T extends ATask> T setPriority(int aPriority) {
		mPriority = aPriority;
		return (T) this;
	}

	public int getType() {
		return mType;
	}

	@SuppressWarnings("unchecked")
	public <T extends ATask> T setType(int type) {
		mType = type;
		return (T) this;
	}

	public String getUrl() {
		return mUrl;
	}

	@SuppressWarnings("unchecked")
	public <T extends ATask> T setUrl(String url) {
		this.mUrl = url;
		// A non-null URL switches the network flag on, but a null URL leaves the flag as it was.
		// Call setNeedNetwork afterwards to override it.
		if (mUrl != null) {
			this.mIsNeedNetwork = true;
		}
		return (T) this;
	}

	public ITaskListener getListener() {
		return mListener;
	}

	@SuppressWarnings("unchecked")
	public <T extends ATask> T setListener(ITaskListener listener) {
		this.mListener = listener;
		return (T) this;
	}

	public boolean isNeedNetwork() {
		return mIsNeedNetwork;
	}

	@SuppressWarnings("unchecked")
	public <T extends ATask> T setNeedNetwork(boolean isNeedNetwork) {
		this.mIsNeedNetwork = isNeedNetwork;
		return (T) this;
	}

	public List<PostParameter> getPostParameters() {
		return mPostParameters;
	}

	@SuppressWarnings("unchecked")
	public <T extends ATask> T setPostParameters(List<PostParameter> postParameter) {
		// A null list is ignored and the current list is kept. A non-null list is stored as given,
		// so later addPostParameter calls append to the caller's list.
		if (null != postParameter)
			mPostParameters = postParameter;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public <T extends ATask> T addPostParameter(PostParameter postParameter) {
		mPostParameters.add(postParameter);
		return (T) this;
	}

}
