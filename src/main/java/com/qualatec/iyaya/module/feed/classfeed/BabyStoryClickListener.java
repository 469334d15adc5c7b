/*
 * Opens the baby story screen from the feed header button, passing the localized baby_story string
 * as the title and a fixed web address for the story page.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.audio.BabyStoryActivity;

class BabyStoryClickListener implements View.OnClickListener {
    final ClassFeedFragment fragment;

    BabyStoryClickListener(ClassFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BabyStoryActivity.start(fragment.getActivity(),
                        fragment.getResources().getString(R.string.baby_story), "http://stories.example/app/m_app.htm?from=&siteFlag=ybb");
    }
}
