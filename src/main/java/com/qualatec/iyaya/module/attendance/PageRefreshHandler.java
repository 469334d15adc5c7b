/*
 * Runs the parent report's summary refresh on the message queue of the looper the handler was
 * created on.
 */
package com.qualatec.iyaya.module.attendance;

import android.os.Handler;
import android.os.Message;

class PageRefreshHandler extends Handler {
    final Report4ParentActivity activity;

    PageRefreshHandler(Report4ParentActivity report4ParentActivity) {
        activity = report4ParentActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Each 10023 message updates the summary and posts the next one a second later, so
            // once started the refresh repeats every 1000 ms.
            case 10023:
                activity.updateSummary();
                activity.handler.sendEmptyMessageDelayed(10023, 1000);
                break;
        }
    }
}
