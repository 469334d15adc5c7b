/*
 * Autofocus callback that cancels the focus run once it reports success and does nothing when
 * focus fails.
 */
package com.qualatec.iyaya.ui.common;

import android.hardware.Camera;

class CameraAutoFocusListener implements Camera.AutoFocusCallback{
	final CameraFocusTrigger owner;
	
	CameraAutoFocusListener(CameraFocusTrigger owner){
		this.owner = owner;
	}
	
	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (success) {
			//停止聚焦
			camera.cancelAutoFocus();
		}
	}

}
