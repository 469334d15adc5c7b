package com.qualatec.iyaya.module.learnCard;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;

/**
 * Keeps the activity's pageIndex in step with the selected ViewPager page. Scroll callbacks are
 * ignored.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final LearningActivty activity;

    PageChangeListener(LearningActivty activity) {

        this.activity = activity;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
