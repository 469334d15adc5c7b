/*
 * Info callback for the recorder that ignores every event; it only keeps a reference to the
 * recording activity.
 */
package com.qualatec.iyaya.ui.common;

import android.media.MediaRecorder;

class RecorderInfoListener implements MediaRecorder.OnInfoListener{
	final RecorderActivity activity;
	
	RecorderInfoListener(RecorderActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onInfo(MediaRecorder mr, int what, int extra) {
		
	}
}
