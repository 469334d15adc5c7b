/*
 * Drives the resend countdown on the code button with two messages. Message 1 shows the remaining
 * seconds, disables the button and schedules the next tick one second later. Message 0 re-enables
 * the button, restores its text and resets the count to 60.
 */
package com.qualatec.iyaya.ui.me;

import android.os.Handler;
import android.os.Message;

class ForgetPasswordCountdownHandler extends Handler {
    final ForgetPasswordActivity activity;

    ForgetPasswordCountdownHandler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.authCodeButton.setEnabled(true);
                activity.authCodeButton.setText("获取验证码");
                activity.countdown = 60;
                break;
            case 1:
                activity.authCodeButton.setText("重新获取" + activity.countdown);
                activity.authCodeButton.setEnabled(false);
                // The post-decrement tests the old value. Starting from 60, message 1 reposts
                // itself for shown values 60 down to 2. At a shown value of 1, message 0 is
                // scheduled instead, so the button counts down from 60 to 1.
                if (activity.countdown-- > 1) {
                    activity.handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                }
                break;
        }
    }
}
