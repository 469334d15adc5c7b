/*
 * Starts an autofocus on the recorder's camera each time the preview is tapped, and ignores taps
 * while no camera is open.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;

/**
 * 点击预览画面时对焦
 */
class CameraFocusTrigger implements View.OnClickListener {
    final RecorderActivity activity;

    CameraFocusTrigger(RecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.camera != null) {
            activity.camera.autoFocus(new CameraAutoFocusListener(this));
        }
    }
}
