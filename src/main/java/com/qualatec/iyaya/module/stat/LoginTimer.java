/*
 * Measures the milliseconds between start and stop, logs them, and passes them with LOGIN_REPORT's
 * code to an external call.
 */
package com.qualatec.iyaya.module.stat;

import com.qualatec.common.AppContext;
import com.qualatec.logging.LogGate;

import java.util.Map;

public class LoginTimer {
	
	private static final String TAG = LoginTimer.class.getSimpleName();
	
	private long startTime;
	
	private long endTime;
	
	public void start(){
		startTime = System.currentTimeMillis();
	}
	
	public void stop(){
		endTime = System.currentTimeMillis();
		String duration = String.valueOf((endTime - startTime));
		LogGate.debug(TAG, "duration time:" + duration);
		// The event code comes from UmengEvent.toString, which returns the code string.
		com.umeng.a.f.a(AppContext.getContext(), UmengEvent.LOGIN_REPORT.toString(), (Map<String, String>) null, Integer.parseInt(duration));  
	}

}
