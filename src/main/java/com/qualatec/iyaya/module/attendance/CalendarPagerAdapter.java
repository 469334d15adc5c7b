/*
 * Supplies one CalendarFragment per month page. The page position is the month offset passed to
 * newInstance, along with the shared listeners and result callback.
 */
package com.qualatec.iyaya.module.attendance;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {
    private ResultCallback callback;

    private View.OnFocusChangeListener focusListener;
    private View.OnClickListener clickListener;

    public CalendarPagerAdapter(FragmentManager fm, View.OnFocusChangeListener listener, View.OnClickListener clickListener, ResultCallback callback) {
        super(fm);
        this.focusListener = listener;
        this.clickListener = clickListener;
        this.callback = callback;
    }

    @Override
    public Fragment getItem(int i) {
        return CalendarFragment.newInstance(i, focusListener, clickListener, callback);
    }

    @Override
    public int getCount() {
        // Twelve pages per year, from the start year up to but not including the end year, so a
        // two-year span gives 24 pages with offsets 0 to 23.
        return (CalendarDay.getEndYear() - CalendarDay.getStartYear()) * 12;
    }
}
