/*
 * Resolves and caches the base server URL used by network code. The URL is loaded lazily into a
 * static field: debug builds read shared preferences under NET_ENV_KEY, falling back to the
 * built-in default, and other builds always use that default.
 */
package com.qualatec.iyaya.net;

import com.qualatec.clipboard.DebugFlags;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.utils.SharedPrefsUtils;

public class NetConfig {
	
	public  static final String  APP_ID = "3";
	
	public final static String CHANNEL_KEY="QUALATEC_CHANNEL";
	public final static String DEFAULT_CHANNEL="default_channel";
	public final static String NET_ENV_KEY = "netEnvironment";
	public final static int PLATFORM_ID = 2;
	public static final int TIMEOUT_MS = 10000;
	public static final int RETRY_COUNT = 1;
	public static final float BACKOFF_MULTIPLIER = 1f;
	
	
	private final static String DEFAULT_SERVER_URL = "http://appapi.example/services/provider/handler";

	
	/**
	 * An empty value means not yet loaded, which makes getServerUrl call loadServerUrl.
	 */
	private static String serverUrl = "";
	
	//获取serverurl
	public static String getServerUrl(){
		if(EmptyUtils.isEmpty(serverUrl)){
			loadServerUrl();
		}
		return serverUrl;
	}
	
	//从配置中读取serverUrl
	public static void loadServerUrl(){
		String serverURL = DEFAULT_SERVER_URL;
		
		if (DebugFlags.isDebug()) {
			serverURL = (String) SharedPrefsUtils.get(MainApplication.getInstance(), NetConfig.NET_ENV_KEY,NetConfig.DEFAULT_SERVER_URL);
		}
		LogGate.debug("NetConfig", "NetConfig type: " + serverURL);
		
		serverUrl = serverURL;
	}
	
	//设置serverUrl
	public static void setServerUrl(String serverUrl){
		if (DebugFlags.isDebug()) {
			SharedPrefsUtils.put(MainApplication.getInstance(), NET_ENV_KEY, serverUrl);
		}
		// In a non-debug build nothing is stored, so this reload leaves the default URL in place.
		loadServerUrl();
	}
	
	
}
