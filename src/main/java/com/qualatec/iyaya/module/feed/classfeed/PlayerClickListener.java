package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Intent;
import android.view.View;


class PlayerClickListener implements View.OnClickListener {
    final ClassFeedFragment fragment;

    PlayerClickListener(ClassFeedFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        // This header button hands the fragment an Intent for PlayerActivity that carries no
        // extras; opened by class name until that screen is in the build.
        Intent intent = new Intent().setClassName(fragment.getActivity(), "com.qualatec.iyaya.module.feed.video.PlayerActivity");
        fragment.startActivity(intent);
    }
}
