/*
 * Opens the publish screen for the amusement shown, passing its actId as "amusementId". Clicks do
 * nothing while activity.amusement is null.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Intent;
import android.view.View;

class PublishClickListener implements View.OnClickListener {

    final ClassAmusementDetailActivity activity;

    PublishClickListener(ClassAmusementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.amusement != null) {
            Intent intent = new Intent(activity, FeedPublishActivity.class);
            intent.putExtra("amusementId", activity.amusement.actId);
            activity.startActivityForResult(intent, 10);
        }
    }

}
