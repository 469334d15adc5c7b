/*
 * On any recorder error, releases the activity's MediaRecorder and clears the field, so later code
 * finds no recorder rather than a released one.
 */
package com.qualatec.iyaya.ui.common;

import android.media.MediaRecorder;

class RecorderErrorListener implements MediaRecorder.OnErrorListener{
	final RecorderActivity activity;
	
	RecorderErrorListener(RecorderActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onError(MediaRecorder mr, int what, int extra) {
		activity.mediaRecorder.release();
		activity.mediaRecorder = null;
	}
}
