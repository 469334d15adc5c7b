/*
 * Shows one month of a parent's attendance calendar as a six-by-eight table of day cells. The
 * month offset, counted from January of CalendarDay's start year, fixes the year and month.
 * loadData requests that month's sign states unless the month is still in the future, and
 * CalendarCallback stores the reply in report and calls fillTable. fillTable passes a non-null
 * report to the host Report4ParentActivity and rebuilds the table through CalendarAdapter, using
 * the listeners and callback given to newInstance or taken from the activity after re-creation.
 */
package com.qualatec.iyaya.module.attendance;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.data.BaseDao;
import com.qualatec.iyaya.data.bean.SignStatesReportBean;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.MockDataFactory;
import com.qualatec.iyaya.utils.TimeUtils;
import com.qualatec.thrift.checkin.SignReportUserState;
import com.qualatec.thrift.checkin.SignStatesReportRsp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class CalendarFragment extends Fragment {

    public int pageIndex;
    /**
     * Months since January of the start year, so 0 is that January and 13 is February of the
     * following year.
     */
    private int monthOffset;
    private View rootView;

    private View.OnFocusChangeListener focusListener;
    private View.OnClickListener clickListener;

    private ResultCallback callback;
    private Report4ParentActivity activity;

    private TableLayout tableCalendar;
    /**
     * Set by CalendarCallback on success. It stays null for future months and failed loads, and
     * fillTable then draws the grid with no report.
     */
    public SignStatesReportRsp report;

    /**
     * monthOffset goes in the arguments, which the framework keeps when it re-creates the fragment
     * through the empty constructor. The listeners and the callback live only in fields.
     */
    public static CalendarFragment newInstance(int monthOffset, View.OnFocusChangeListener focusListener, View.OnClickListener clickListener, ResultCallback callback) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putInt("monthOffset", monthOffset);
        fragment.setArguments(args);
        fragment.focusListener = focusListener;
        fragment.clickListener = clickListener;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be a Report4ParentActivity, since fillTable caches reports
        // there and the fallback below uses it as listeners and callback.
        activity = (Report4ParentActivity) getActivity();
        monthOffset = getArguments().getInt("monthOffset");
        // A re-created fragment has lost its listeners and callback; the host activity is all
        // three.
        if (callback == null) {
            focusListener = activity;
            clickListener = activity;
            callback = activity;
        }
        rootView = inflater.inflate(R.layout.fragment_calendar, null);
        tableCalendar = (TableLayout) rootView.findViewById(R.id.table_view_calendar);
        // Every freshly created view either sends a new request or fills the table at once.
        loadData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    void fillTable() {
        // Closes the progress dialog on both the success and error paths, because the callback
        // calls this method either way.
        DialogHelper.getInstance().dismiss();
        if(report != null){
            // Only non-null reports are handed to the activity, keyed by month offset.
            activity.cacheMonthState(monthOffset, report);
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        CalendarAdapter adapter = new CalendarAdapter(activity, this.monthOffset, this.focusListener, this.clickListener, callback);
        adapter.setReportData(report);
        // Six rows of eight cells give adapter positions 0..47, computed as i * 8 + j; row 2,
        // column 3 is position 19. Any rows the table already holds are replaced.
        tableCalendar.removeAllViews();
        for (int i = 0; i < 6; i++) {
            TableRow row = new TableRow(activity);
            for (int j = 0; j < 8; j++) {
                row.addView(adapter.getView(i * 8 + j, inflater, row));
            }
            tableCalendar.addView(row);
        }
    }

    /**
     * Styles one day cell. A normal cell gets a transparent background, a black day number and a
     * green hook, while lastPage switches to the today background, white text and a white hook.
     */
    private void setCellStyle(View v, boolean lastPage) {
        LinearLayout layoutItem = (LinearLayout) v.findViewById(R.id.layout_item);
        TextView day_text = (TextView) v.findViewById(R.id.textview_day);
        ImageView statusImage = (ImageView) v.findViewById(R.id.imageview_day_desc);
        if (!lastPage) {
            layoutItem.setBackgroundColor(Color.argb(0, 0, 0, 0));
            day_text.setTextColor(Color.BLACK);
            statusImage.setImageResource(R.drawable.icon_hook_green);
        } else {
            layoutItem.setBackgroundResource(R.drawable.caledar_cell_bg_today);
            day_text.setTextColor(Color.WHITE);
            statusImage.setImageResource(R.drawable.icon_hook_white);
        }
    }

    /**
     * Builds a month report locally. Saturdays and Sundays are holidays with no logs. Each weekday
     * gets logs from MockDataFactory and counts as an attendance if those logs hold a sign-in,
     * otherwise as an absence.
     */
    private SignStatesReportRsp buildReport() {
        // Integer division by 12 gives the year step and the remainder gives the zero-based
        // Calendar month, so offset 25 is February two years after the start year.
        int year = CalendarDay.getStartYear() + (int) (monthOffset / 12);
        int month = monthOffset % 12;
        GregorianCalendar iyaya = new GregorianCalendar(year, month, 1);
        int days = iyaya.getActualMaximum(Calendar.DAY_OF_MONTH);

        int arrive = 0;
        int absent = 0;
        List<SignReportUserState> reportUserStates = new ArrayList<>();
        for (int i = 0; i < days; ++i) {
            Calendar calendar = new GregorianCalendar(year, month, 1);
            calendar.add(Calendar.DATE, i);
            int weekDay = calendar.get(Calendar.DAY_OF_WEEK);

            boolean isHoliday = (Calendar.SUNDAY == weekDay) || (Calendar.SATURDAY == weekDay);

            SignReportUserState reportUserState = new SignReportUserState();
            reportUserState.isHoliday = isHoliday;

            if (isHoliday) {
                reportUserStates.add(reportUserState);
                continue;
            }

            reportUserState.logs = MockDataFactory.mockSignLogs();

            if (MockDataFactory.hasSignInLog(reportUserState.logs)) {
                arrive++;
            } else {
                absent++;
            }

            reportUserStates.add(reportUserState);
        }

        SignStatesReportRsp report = new SignStatesReportRsp();
        report.attendanceCount = arrive;
        report.absenceCount = absent;
        report.stateList = reportUserStates;

        return report;
    }

    private BaseDao<SignStatesReportBean, String> reportLoader;

    /* 加载当月签到数据 */
    private void loadData() {
        // The offset is split the same way as in buildReport, and iyaya is the first day of the
        // month.
        int year = CalendarDay.getStartYear() + (int) (monthOffset / 12);
        int month = monthOffset % 12;
        reportLoader = new BaseDao<>();
        GregorianCalendar iyaya = new GregorianCalendar(year, month, 1);
        int monthDays = iyaya.getActualMaximum(Calendar.DAY_OF_MONTH);

        Calendar today = Calendar.getInstance();
        // Both months are formatted as yyyyMM and parsed to numbers, so a plain numeric comparison
        // orders them because the year digits come first.
        String curDate = TimeUtils.format(today, "yyyyMM");
        String queryDate = TimeUtils.format(iyaya, "yyyyMM");
        long currentMonth = Long.parseLong(curDate);
        long queryMonth = Long.parseLong(queryDate);

        // A month after the current one has no records to fetch, so the table is drawn at once
        // with report still null.
        if(currentMonth < queryMonth) {
            // 如果查询月份大于当前月份
            fillTable();
        } else {
            int days = monthDays;
            // 如果查询的是当前月份，最大日期就是当前日期
            if(currentMonth == queryMonth) {
                Calendar cal = Calendar.getInstance();
                days = cal.get(Calendar.DAY_OF_MONTH); // 获得天数
            }

            // The request names the first of the month as yyyy-MM-dd together with the day count,
            // and CalendarCallback then sets report and calls fillTable.
            RequestManager.getInstance().fetchSignStatesReport(new CalendarCallback(this), TimeUtils.format(iyaya, "yyyy-MM-dd"), days);
        }
    }
}
