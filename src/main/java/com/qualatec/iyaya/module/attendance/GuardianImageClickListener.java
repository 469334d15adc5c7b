/*
 * Starts a guardian-image request for one sign log when its photo link is clicked, and passes
 * itself so the reply can reach the adapter and log id.
 */
package com.qualatec.iyaya.module.attendance;

import android.view.View;

import com.qualatec.iyaya.net.RequestManager;

class GuardianImageClickListener implements View.OnClickListener {
    final SignLogAdapter adapter;
    final long logId;

    GuardianImageClickListener(SignLogAdapter signLogAdapter_, long logId) {
        this.adapter = signLogAdapter_;
        this.logId = logId;
    }

    @Override
    public void onClick(View v) {
        RequestManager.getInstance().fetchGuardianImage(new GuardianImageCallback(this), logId);
    }
}
