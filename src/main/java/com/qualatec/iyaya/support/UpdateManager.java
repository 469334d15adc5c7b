/*
 * Process-wide singleton that starts an update check and remembers its outcome. checkForUpdate
 * registers a new UpdateListener bound to this instance and the given callback before starting the
 * check. That listener writes hasUpdate and updateInfo, which isUpdateAvailable reads and
 * installUpdate passes on.
 */
package com.qualatec.iyaya.support;

import android.content.Context;

import com.qualatec.iyaya.MainApplication;
import com.umeng.update.c_2;
import com.umeng.update.o;

public class UpdateManager {
	
	private static final String TAG = UpdateManager.class.getSimpleName();
	
	public interface UpdateCallback {
		public void onResult(boolean hasUpdate, String updateInfo,String version);
		public void onError(String code);
	}

	private static volatile UpdateManager instance = null;
	
	private UpdateManager() {
		
	}
	
	public static UpdateManager getInstance() {
		if(instance == null) {
			synchronized(UpdateManager.class) {
				if(instance == null) {
					instance = new UpdateManager();
				}
			}
		}
		return instance;
	}
	
	boolean hasUpdate = false; //是否有更新
	o updateInfo; //记录更新的内容，在更新时会取到这个数据。
	
	public void installUpdate() {
		// Does nothing until a check has reported an update.
		if(hasUpdate) {
			c_2.f(MainApplication.getInstance(), updateInfo);
		}
	}
	
	public boolean isUpdateAvailable() {
		return hasUpdate;
	}
	
	public void checkForUpdate(Context context, UpdateCallback callback, boolean isAutoUpdate) {
		c_2.d(false);
		c_2.a(new UpdateListener(this, callback));
		if(isAutoUpdate) {
			c_2.b(context);
		} else {
			c_2.c(context);
		}
	}
}
