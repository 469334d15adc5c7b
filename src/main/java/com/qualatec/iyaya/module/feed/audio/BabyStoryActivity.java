/*
 * Opens a web page in a WebActivity screen and replaces its chrome client with a bridge client
 * that exposes HostBridge to the page under the "HostApp" namespace. The start helper puts the
 * page URL and title into the intent under the keys "URL" and "TITLE". Each callback overridden in
 * the inner client passes its arguments unchanged to the bridge base class.
 */
package com.qualatec.iyaya.module.feed.audio;

import android.content.Context;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.qualatec.iyaya.jsbridge.BridgeChromeClient;
import com.qualatec.iyaya.jsbridge.HostBridge;
import com.qualatec.iyaya.jsbridge.WebActivity;

public class BabyStoryActivity extends WebActivity {

	/**
	 * Needs a Context able to start activities, since the intent gets no new-task flag.
	 */
	public static void start(Context context, String title, String url){
		Intent intent = new Intent(context, BabyStoryActivity.class);
		intent.putExtra("URL", url);
		intent.putExtra("TITLE", title);
		context.startActivity(intent);
	}

	@Override
	public void setupChromeClient() {
		// The base setup runs first, so the bridge client set below replaces whatever client it
		// installed. If webView is still null, the base client stays.
		super.setupChromeClient();
		if(webView != null){
			webView.setWebChromeClient(new JsBridgeChromeClient("HostApp", HostBridge.class));
		}
	}
	
	/**
	 * Inner (non-static) class, so each instance holds a reference to its activity.
	 */
	public class JsBridgeChromeClient extends BridgeChromeClient{

		public JsBridgeChromeClient(String namespace, Class bridgeInterface) {
			super(namespace, bridgeInterface);
		}
		
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
		}
		
		@Override
		public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
				JsPromptResult result) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}
	}

}
