/*
 * Drives the recording countdown. Each message with what 300001 carries the seconds left; the
 * handler updates recordedSeconds and the on-screen counter and re-posts itself one second later,
 * until zero stops and finishes the recording.
 */
package com.qualatec.iyaya.ui.common;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class CountdownHandler extends Handler{
	final RecorderActivity activity;
	
	CountdownHandler(RecorderActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
        if (msg.what == 300001) {
        	int time = (Integer) msg.obj;
        	// With maxRecordSeconds 10 and 7 seconds left, recordedSeconds becomes 3.
        	activity.recordedSeconds = activity.maxRecordSeconds - time;
        	if(time == 0){	//时间到，自动结束录制
        		activity.stopRecording();
        		activity.finishRecording();
			}else{
				activity.countdownText.setText(String.valueOf(time));
				activity.countdownText.bringToFront();
				activity.countdownLayout.setVisibility(View.VISIBLE);
				activity.countdownLayout.bringToFront();
				Message newMsg = new Message();
				newMsg.what = 300001;
				newMsg.obj = Integer.valueOf(time - 1);
				// The next tick is posted through the activity's countdownHandler field, so the
				// chain continues on that handler.
				activity.countdownHandler.sendMessageDelayed(newMsg,1000);
			}
        }
    }
}
