/*
 * Builds the cells of a month calendar grid laid out eight columns per row, where the first column
 * of each row is a blank label and the other seven are days from Sunday to Saturday. The
 * constructor fixes the Sunday on or before the month's first day, and getView turns a grid
 * position into a date counted from that Sunday. Once setReportData has supplied a report, past
 * days get an attendance or absence dot from stateList. Each such cell carries a DayFocusListener
 * that passes its state to the callback when the cell gains focus.
 */
package com.qualatec.iyaya.module.attendance;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.iyaya.utils.MockDataFactory;
import com.qualatec.thrift.checkin.SignReportUserState;
import com.qualatec.thrift.checkin.SignStatesReportRsp;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarAdapter {

    /**
     * Read by DayFocusListener for resources, together with callback.
     */
    Context context;

    /**
     * Local midnight of the Sunday that opens the grid; day cells add whole 24-hour days to it.
     */
    private long firstDayMillis = 0;

    private View.OnFocusChangeListener focusListener;

    private View.OnClickListener clickListener;

    /**
     * Null until setReportData is called; while null every day cell is drawn greyed and inert.
     */
    private SignStatesReportRsp reportData = null;

    ResultCallback callback;

    public CalendarAdapter(Context context, int month, View.OnFocusChangeListener focusListener,
                           View.OnClickListener clickListener, ResultCallback callback) {
        this.context = context;
        this.focusListener = focusListener;
        this.clickListener = clickListener;
        this.callback = callback;
        // month counts months from January of CalendarDay.getStartYear(): month 14 gives the start
        // year plus one and m = 2, which is March because Calendar months are zero-based.
        int y = CalendarDay.getStartYear() + month / 12;
        int m = month % 12;
        Calendar calendarDate = new GregorianCalendar(y, m, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a first day on a Wednesday (4)
        // gives -3 and the date steps back to the preceding Sunday, while a Sunday first day gives
        // 0.
        int firstDayOffset = 1 - calendarDate.get(Calendar.DAY_OF_WEEK);
        calendarDate.add(Calendar.DATE, firstDayOffset);
        firstDayMillis = calendarDate.getTimeInMillis();
    }

    /**
     * Only stores the report; cells already built keep their look, and only cells built by later
     * getView calls reflect it.
     */
    public void setReportData(SignStatesReportRsp data) {
        this.reportData = data;
    }

    public View getView(int pos, LayoutInflater inflater, ViewGroup parent) {
        // The cell layout is inflated here only to borrow its XML layout params, which both kinds
        // of cell use.
        ViewGroup.LayoutParams crntLP = ((ViewGroup) inflater.inflate(R.layout.view_calendar_day_cell,
                                                                      parent, false)).getLayoutParams();
        View cell;
        // 每行第一格不是日期
        if (pos % 8 == 0) {
            // Label cells get the params unchanged and no text, so they only take up space.
            TextView label = new TextView(context);
            cell = label;
            label.setLayoutParams(crntLP);
            label.setTag(pos);
            label.setFocusable(false);
            label.setFocusableInTouchMode(false);
            label.setClickable(false);
        } else {
            // Day cells are square, one seventh of the screen width; the Activity cast requires
            // the adapter to be built with an Activity context.
            crntLP.height = DisplayUtils.getScreenWidth((Activity) context) / 7;
            crntLP.width = DisplayUtils.getScreenWidth((Activity) context) / 7;
            // Subtracting one per completed row and one for the current row's label column maps
            // positions to day offsets: position 1 is offset 0, position 7 is 6, and position 9 is
            // 7, the second Sunday.
            long thisDay = firstDayMillis + ((pos - pos / 8 - 1) * 86400000L);
            CalendarDay day = new CalendarDay(thisDay);
            int thisDate = day.get(Calendar.DATE);
            boolean hide = false;
            // For rows after the first the cut-off is pos - 13: at position 41 (day offset 35) any
            // date below 28 is greyed, which catches the leading days of the next month in the
            // last row.
            if (pos % 8 != 0 && pos < 8 && thisDate > 7) {
                // 第一行的date超过了7
                hide = true;
            } else if (pos > 8 && thisDate < pos - 7 - 6) {
                // 之后行
                hide = true;
            }
            ViewGroup container = (ViewGroup) inflater.inflate(R.layout.view_calendar_day_cell, parent, false);
            cell = container;
            container.setOnClickListener(clickListener);
            container.setTag(day);
            LinearLayout layoutItem = (LinearLayout) container.findViewById(R.id.layout_item);
            TextView textDate = (TextView) container.findViewById(R.id.textview_day);
            TextView textDesc = (TextView) container.findViewById(R.id.textview_day_desc);
            // The text description is always hidden; only the dot image shows attendance state.
            textDesc.setVisibility(View.GONE);
            ImageView imageDesc = (ImageView) container.findViewById(R.id.imageview_day_desc);
            textDate.setText(formatDay(thisDate));
            // Greyed cells are made unfocusable and unclickable so neither the click listener nor
            // focus highlighting reaches them.
            if (reportData == null || hide) {
                imageDesc.setVisibility(View.GONE);
                textDate.setTextColor(context.getResources().getColor(R.color.grey));
                container.setFocusable(false);
                container.setFocusableInTouchMode(false);
                container.setClickable(false);
            } else if (day.isFuture()) {
                imageDesc.setVisibility(View.INVISIBLE);
                container.setFocusable(false);
                container.setFocusableInTouchMode(false);
                container.setClickable(false);
            } else {
                // stateList is indexed by day of month minus one, so the 5th reads element 4; days
                // past the list's end are disabled like future days.
                int idx = thisDate - 1;
                if (idx < reportData.stateList.size()) {
                    final SignReportUserState state = reportData.stateList.get(idx);
                    // Holidays get no dot but stay focusable, so focusing one still reports its
                    // state.
                    if (state.isHoliday) {
                        imageDesc.setVisibility(View.INVISIBLE);
                    } else {
                        imageDesc.setVisibility(View.VISIBLE);
                        if (MockDataFactory.hasSignInLog(state.logs)) {
                            imageDesc.setImageResource(R.drawable.dot_attendance);
                        } else {
                            imageDesc.setImageResource(R.drawable.dot_absence);
                        }
                    }
                    // Only cells that found a state get a focus listener, so only they highlight
                    // on focus and fire the callback.
                    container.setOnFocusChangeListener(new DayFocusListener(this, state));
                } else {
                    imageDesc.setVisibility(View.INVISIBLE);
                    container.setFocusable(false);
                    container.setFocusableInTouchMode(false);
                    container.setClickable(false);
                }
                // Today gets the highlight and requests focus, which fires its DayFocusListener,
                // when it has one, and reports today's state as the first selection.
                if (day.isToday()) {
                    layoutItem.setBackgroundResource(R.drawable.caledar_cell_bg_today);
                    textDate.setTextColor(context.getResources().getColor(R.color.white));
                    container.requestFocus();
                }
            }
        }
        return cell;
    }

    /**
     * Pads single digits to two characters: 5 becomes "05", 12 stays "12".
     */
    private static String formatDay(int date) {
        String dayStr;
        if (date >= 10) {
            dayStr = "" + date;
        } else {
            dayStr = "0" + date;
        }
        return dayStr;
    }
}
