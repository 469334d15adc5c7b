/*
 * Forwards taps on a selected photo in the publish grid to PublishActivity.preview. The grid has
 * already tagged the tapped view with its photo_index.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {

    final PublishActivity activity;

    PhotoClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preview(v);
    }
}
