/*
 * Opens the image viewer for a sign log whose guardian photo has already been fetched, reading the
 * URL from the held log when the click happens.
 */
package com.qualatec.iyaya.module.attendance;

import android.view.View;

import com.qualatec.thrift.checkin.SignLog;

class SignLogPhotoClickListener implements View.OnClickListener {

    final SignLog log;
    final SignLogAdapter adapter;

    SignLogPhotoClickListener(SignLogAdapter signLogAdapter_, SignLog log_) {
        this.adapter = signLogAdapter_;
        this.log = log_;
    }

    @Override
    public void onClick(View v) {
        adapter.openImageViewer(log.getGuardianImageUrl());
    }
}
