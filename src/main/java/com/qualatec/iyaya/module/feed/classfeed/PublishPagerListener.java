/*
 * Keeps the publish screen's page indicator in step with the emoji pager by selecting the same
 * index on each page change. The scroll callbacks are left empty.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.support.v4.view.ViewPager;

class PublishPagerListener implements ViewPager.OnPageChangeListener {
    final FeedPublishActivity activity;

    PublishPagerListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        this.activity.pageIndicator.setCurrentItem(index);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
