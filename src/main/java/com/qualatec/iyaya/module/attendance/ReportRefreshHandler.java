/*
 * Drives the leader report's progress display. Each 10021 message calls updateProgress and posts
 * the next one 8 ms later, so the step keeps repeating once started.
 */
package com.qualatec.iyaya.module.attendance;

import android.os.Handler;
import android.os.Message;

class ReportRefreshHandler extends Handler {
    final Report4LeaderActivity activity;

    ReportRefreshHandler(Report4LeaderActivity report4LeaderActivity) {
        activity = report4LeaderActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10021:
                activity.updateProgress();
                activity.handler.sendEmptyMessageDelayed(10021, 8);
                break;
        }
        super.handleMessage(msg);
    }
}
