package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Intent;
import android.view.View;

import com.qualatec.iyaya.R;

class BabyStoryClickListener implements View.OnClickListener {
    final ClassFeedFragment fragment;

    BabyStoryClickListener(ClassFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Passes the baby_story string and a fixed page address as BabyStoryActivity.start does;
        // opened by class name until that screen is in the build.
        Intent intent = new Intent().setClassName(fragment.getActivity(), "com.qualatec.iyaya.module.feed.audio.BabyStoryActivity");
        intent.putExtra("URL", "http://stories.example/app/m_app.htm?from=&siteFlag=ybb");
        intent.putExtra("TITLE", fragment.getResources().getString(R.string.baby_story));
        fragment.startActivity(intent);
    }
}
