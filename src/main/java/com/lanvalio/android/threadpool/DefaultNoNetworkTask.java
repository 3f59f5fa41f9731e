/*
 * Base for tasks that need no HttpClient: the network run form is an empty stub, so only run()
 * remains to implement.
 */
package com.lanvalio.android.threadpool;

import org.apache.http.client.HttpClient;

/** 
 * Class name：DefaultNoNetworkTask<br>
 * class description：不需要传入httpclient的Task<br>
 */
public abstract class DefaultNoNetworkTask extends ATask {

	@Override
	@Deprecated
	public void run(HttpClient httpClient) {

	}

}
