/*
 * Starts FeedPublishActivity for a result with request code 100, so the outcome returns to
 * GrowRecordActivity's onActivityResult.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Intent;
import android.view.View;

class OpenPublishClickListener implements View.OnClickListener {
    final GrowRecordActivity activity;

    OpenPublishClickListener(GrowRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivityForResult(new Intent(this.activity, FeedPublishActivity.class), 100);
    }
}
