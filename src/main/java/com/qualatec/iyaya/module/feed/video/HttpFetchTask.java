/*
 * Background Runnable that fetches a URL with HTTP GET, reads the body as UTF-8 text and passes it
 * to VideoView.onContentLoaded. This happens on whichever thread runs the task.
 */
package com.qualatec.iyaya.module.feed.video;

import android.util.Log;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;

class HttpFetchTask implements Runnable {
	final VideoView owner;
	final String url;

	HttpFetchTask(VideoView owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public void run() {
		try {
			HttpClient httpClient = new DefaultHttpClient();
			// The 5000 ms limit covers only establishing the connection. Reading the response has
			// no timeout set here.
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 5000);// 设置超时
			HttpGet httpGet = new HttpGet(url);
			HttpResponse response = httpClient.execute(httpGet);
			HttpEntity entity = response.getEntity();
			String jsonText = EntityUtils.toString(entity, "utf-8");
			owner.onContentLoaded(jsonText);
		} catch (Exception e) {
			// Any failure, including a timeout, is only logged and the owner is never called. The
			// appended "" turns a null message into the text "null".
			Log.e("CCVideoViewDemo", e.getMessage() + "");
		}
	}
}
