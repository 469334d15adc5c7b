/*
 * Reacts to a month page being chosen in the parent report. It retitles the month, records the
 * page as currentPage and, a second later, posts message 10023 so PageRefreshHandler updates the
 * summary.
 */
package com.qualatec.iyaya.module.attendance;

import android.support.v4.view.ViewPager;

class ReportPageListener implements ViewPager.OnPageChangeListener {
    final Report4ParentActivity activity;

    ReportPageListener(Report4ParentActivity report4ParentActivity) {
        activity = report4ParentActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.updateMonthTitle(position);
        this.activity.currentPage = position;
        activity.handler.sendEmptyMessageDelayed(10023, 1000);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
