package com.qualatec.iyaya.support;

import com.a.a.a.b.a.j;
import com.a.a.a.b.c.h;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.stat.NetEvent;

class UploadTask extends j {
	final UploadManager uploader;
	final NetEvent resultHandler;
	final UploadManager.UploadCallback callback;
	final String key;
	final String localPath;
	
	UploadTask(UploadManager uploader, NetEvent resultHandler, UploadManager.UploadCallback callback, String key, String localPath) {
		this.uploader = uploader;
		this.resultHandler = resultHandler;
		this.callback = callback;
		this.key = key;
		this.localPath = localPath;
	}
	
	@Override
	public void a(String object) { //成功回调
		// The local file stays: it is the user's photo, and a failed post is sent again from it.
		// callback must be non-null.
		resultHandler.finish(0);
		callback.onSuccess(key);
	}

	@Override
	public void a(String object, int process, int allSize) {
	}

	@Override
	public void a(String object, h error) {
		resultHandler.finish(-1);
		callback.onFailure(error);
		//设备时间偏差时
		if(error != null && error.c() != null && error.c().a() != null && error.c().a().equals("RequestTimeTooSkewed")) {
			ToastUtils.showToast(R.string.error_wrong_time);
		}
	}
}
