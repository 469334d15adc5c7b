/*
 * Keeps the sign screen's tabs in step with its pager. Choosing a page switches to the tab at that
 * position, and scroll events are ignored.
 */
package com.qualatec.iyaya.module.attendance;

import android.support.v4.view.ViewPager;

class SignPageListener implements ViewPager.OnPageChangeListener {
    final SignActivity activity;

    SignPageListener(SignActivity signActivity) {
        activity = signActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.switchTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
