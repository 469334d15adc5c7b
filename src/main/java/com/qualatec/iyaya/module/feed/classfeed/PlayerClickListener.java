/*
 * Opens PlayerActivity from the header's parent button, using the fragment's activity as the
 * launching context.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Intent;
import android.view.View;

import com.qualatec.iyaya.module.feed.video.PlayerActivity;

class PlayerClickListener implements View.OnClickListener {
    final ClassFeedFragment fragment;

    PlayerClickListener(ClassFeedFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PlayerActivity.class);
        fragment.startActivity(intent);
    }
}
