/*
 * Highlights a calendar day cell while it has focus and reverts it to a transparent background
 * with black text when focus leaves. On gaining focus it also passes that day's
 * SignReportUserState to the CalendarAdapter's callback, if one was given.
 */
package com.qualatec.iyaya.module.attendance;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.thrift.checkin.SignReportUserState;

class DayFocusListener implements View.OnFocusChangeListener {

    final CalendarAdapter calendarAdapter;

    final SignReportUserState state;

    DayFocusListener(CalendarAdapter calendarAdapter, SignReportUserState state) {
        this.calendarAdapter = calendarAdapter;
        this.state = state;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        LinearLayout layoutItem = (LinearLayout) view.findViewById(R.id.layout_item);
        TextView textDate = (TextView) view.findViewById(R.id.textview_day);
        if (!hasFocus) {
            // Reverting always uses black text, including on today's cell, which getView first
            // drew in white.
            layoutItem.setBackgroundColor(Color.argb(0, 0, 0, 0));
            textDate.setTextColor(calendarAdapter.context.getResources().getColor(R.color.black));
        } else {
            layoutItem.setBackgroundResource(R.drawable.caledar_cell_bg_today);
            textDate.setTextColor(calendarAdapter.context.getResources().getColor(R.color.white));
            if (null != calendarAdapter.callback)
                calendarAdapter.callback.onResult(state);
        }
    }
}
