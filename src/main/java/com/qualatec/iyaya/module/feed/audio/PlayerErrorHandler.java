/*
 * Turns player error messages into a dialog. Each of the three known SDK error codes in
 * message.what picks its own text, and any other code shows nothing. The dialog cannot be
 * cancelled, its OK button finishes the activity, and it is stored in activity.errorDialog.
 */
package com.qualatec.iyaya.module.feed.audio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.bokecc.sdk.mobile.exception.ErrorCode;

class PlayerErrorHandler extends Handler {

	AlertDialog.Builder dialogBuilder;
	final MediaPlayActivity activity;
	/**
	 * One dismiss listener is shared by every dialog this handler shows.
	 */
	DialogInterface.OnClickListener clickListener = new ErrorDialogDismissListener(this);

	PlayerErrorHandler(MediaPlayActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		String errorText = "";
		boolean ignored;
		if (ErrorCode.INVALID_REQUEST.Value() == message.what) {
			errorText = "无法播放此视频，请检查视频状态";
			ignored = false;
		} else if (ErrorCode.NETWORK_ERROR.Value() == message.what) {
			errorText = "无法播放此视频，请检查网络状态";
			ignored = false;
		} else if (ErrorCode.PROCESS_FAIL.Value() == message.what) {
			errorText = "无法播放此视频，请检查帐户信息";
			ignored = false;
		} else {
			ignored = true;
		}

		if (!ignored) {
			this.dialogBuilder = new AlertDialog.Builder(activity);
			activity.errorDialog = this.dialogBuilder.setTitle("提示").setMessage(errorText)
					.setPositiveButton("OK", this.clickListener)
					.setCancelable(false).show();
		}

		super.handleMessage(message);
	}
}
