/*
 * Opens MineMessageActivity from the unread bar in the feed header, then clears the stored
 * new-my-feed state through PushBean.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Intent;
import android.view.View;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.data.bean.PushBean;

class MyFeedClickListener implements View.OnClickListener {
    final ClassFeedFragment fragment;

    MyFeedClickListener(ClassFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LogGate.debug(ClassFeedFragment.TAG, "go to my feed");
        Intent intent = new Intent(fragment.getActivity(), MineMessageActivity.class);
        fragment.startActivity(intent);
        PushBean.clearNewMyFeed();
    }
}
