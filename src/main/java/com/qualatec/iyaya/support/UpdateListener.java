/*
 * Turns the status code of an update check into UpdateManager state and UpdateCallback calls. Code
 * 0 stores the update, codes 1 to 3 clear hasUpdate, and any other code changes nothing.
 */
package com.qualatec.iyaya.support;

import android.text.TextUtils;

import com.qualatec.iyaya.utils.FileUtils;
import com.umeng.update.k;
import com.umeng.update.o;

class UpdateListener implements k {

	final UpdateManager manager;
	final UpdateManager.UpdateCallback callback;
	UpdateListener(UpdateManager manager, UpdateManager.UpdateCallback callback) {
		this.manager = manager;
		this.callback = callback;
	}
	
	@Override
	public void a(int i, o arg1) {
		switch (i) {
		case 0: //有更新
			// The flag and info are set before the callback checks, so installUpdate works even
			// without a callback. A non-numeric arg1.i makes Long.parseLong throw after they are
			// set.
			manager.hasUpdate = true;
			manager.updateInfo = arg1;
			if(callback != null) {
				if(arg1 != null && !TextUtils.isEmpty(arg1.i)) {
					String sizeStr = FileUtils.formatFileSize(Long.parseLong(arg1.i));
					callback.onResult(true, "当前有可更新的版本：V" + arg1.c_4 + "\n文件大小:" + sizeStr + "\n" + arg1.b, arg1.c_4);
				} else {
					callback.onError("SystemError");
				}
			} break;
		case 1: //无更新
			manager.hasUpdate = false;
			if(callback != null) {
				callback.onResult(false, "", "");
			}
			break;
		case 2: //非wifi
			manager.hasUpdate = false;
			if(callback != null) {
				callback.onError("NoneWifi");
			}
			break;
		case 3: //超时
			manager.hasUpdate = false;
			if(callback != null) {
				callback.onError("Timeout");
			}
			break;
		}
	}
}
