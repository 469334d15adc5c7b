/*
 * Opens FeedDetailActivity for a grow record row, passing its feedId under the "feedId" extra and
 * starting it for a result with request code 11. Clicks on fake records do nothing.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Intent;
import android.view.View;

import com.qualatec.iyaya.module.feed.bean.GrowRecordBean;

class OpenFeedDetailListener implements View.OnClickListener {
    final GrowRecordAdapter adapter;
    final GrowRecordBean item;

    OpenFeedDetailListener(GrowRecordAdapter adapter, GrowRecordBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View arg0) {
        if (!this.item.isFake) {
            Intent intent = new Intent(this.adapter.activity, FeedDetailActivity.class);
            intent.putExtra("feedId", this.item.feedId);
            this.adapter.activity.startActivityForResult(intent, 11);
        }
    }
}
