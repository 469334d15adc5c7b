/*
 * Message handler for the common-settings screen. A message with what equal to 2 closes the
 * activity's progress dialog when one exists; every other code is ignored.
 */
package com.qualatec.iyaya.ui.me;

import android.os.Handler;
import android.os.Message;

class CommonSetHandler extends Handler {
    final CommonSetActivity activity;

    CommonSetHandler(CommonSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 2:
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                break;
        }
    }
}
