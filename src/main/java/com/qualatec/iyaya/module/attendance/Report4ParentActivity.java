/*
 * Shows a parent's monthly attendance: a ViewPager of month pages, the present and absent counts
 * for the current page, and a list of sign logs. A page index counts months from January of
 * CalendarDay's start year, so the first page shown is today's month. Month reports are cached by
 * page index through cacheMonthState and read back by updateSummary. onResult replaces the log
 * list with the logs from a SignReportUserState.
 */
package com.qualatec.iyaya.module.attendance;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.thrift.checkin.SignLog;
import com.qualatec.thrift.checkin.SignReportUserState;
import com.qualatec.thrift.checkin.SignStatesReportRsp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Report4ParentActivity extends TitleBarActivity implements
		View.OnClickListener, View.OnFocusChangeListener, ResultCallback {

	private final static int REFRESH_MSG = 10023;

	/** 月份 */
	@ViewInject(R.id.textview_month)
	private TextView monthText;
	@ViewInject(R.id.textview_year)
	private TextView yearText;
	@ViewInject(R.id.textview_report_attendance)
	private TextView attendanceCountText;
	@ViewInject(R.id.textview_report_absence)
	private TextView absenceCountText;
	/** 详情布局框 */
	@ViewInject(R.id.layout_details)
	private View detailsLayout;
	/** 列表数据的空数据页面 */
	@ViewInject(R.id.textview_null)
	private TextView emptyText;
	/** 考勤明细查路列表 */
	@ViewInject(R.id.listview_sign_log)
	private ListView logListView;
	/** 数据列表适配器 */
	private SignLogAdapter logAdapter;
	/** 考勤汇总数据页面 */
	@ViewInject(R.id.vPager_calendar_content)
	private ViewPager calendarPager;
	/** 月份列表 */
	private CalendarPagerAdapter calendarAdapter;

	// 考勤列表明细
	private List<SignLog> logs = new ArrayList<SignLog>();
	// 考勤缓存列表
	private Map<Integer, SignStatesReportRsp> monthStates = new HashMap<Integer, SignStatesReportRsp>();

	@Override
	public int getLayoutId() {
		return R.layout.activity_sign_report;
	}

	@Override
	public void loadData() {
		setTitleText("考勤统计");
		showBackButton();
	}

	// 当前页
	int currentPage = 0;
	// 记录初始页
	private int initialPage = 0;

	Handler handler = new PageRefreshHandler(this);

	@Override
	public void initData(Bundle savedInstanceState) {
		// Computed before the adapter is set, so initViews can jump straight to the current month.
		initialPage = computeCurrentIndex();

		calendarAdapter = new CalendarPagerAdapter(getCurrentFragmentManager(),
				this, this, this);
		calendarPager.setAdapter(calendarAdapter);
		calendarPager.setOnPageChangeListener(new ReportPageListener(this));

		// 创建列表适配器对象
		logAdapter = new SignLogAdapter(this, logs);
	}

	@Override
	public void initViews() {
		super.initViews();

		DialogHelper.getInstance().showLoading("加载中", getCurrentFragmentManager());
		// 设置详情框的高度
		int screenWidth = DisplayUtils.getScreenWidth(this);
		ViewGroup.LayoutParams params = detailsLayout.getLayoutParams();
		// The details box is 24% of the screen width tall; for example, a 1080-pixel width gives
		// 259.
		params.height = (int) (0.24 * screenWidth);
		detailsLayout.setLayoutParams(params);
		// --- 设置初始的页面
		calendarPager.setCurrentItem(initialPage);
		// currentPage matches the pager's item because updateSummary reads the cache by this
		// index.
		currentPage = initialPage;

		// --- 设置列表的 Adapter
		logListView.setAdapter(logAdapter);
		// The empty view appears whenever logs is empty; onResult sets its text before the list is
		// refilled.
		logListView.setEmptyView(emptyText);
	}

	// ====================================================
	// 点击事件
	// ====================================================
	@Override
	public void onLeftClick(View view) {
		closePage();
	}

	@Override
	public void onBackPressed() {
		closePage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cache is cleared and set to null. updateSummary checks for null and then shows
		// zeros.
		monthStates.clear();
		monthStates = null;
	}

	private void closePage() {
		finish();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		Log.i("cell focus ", v.getTag().toString() + "      " + hasFocus);
	}

	@Override
	public void onResult(Object obj) {
		// Other result types and null are ignored. The holiday or ordinary empty text is chosen
		// first, so an empty log list shows the matching reason.
		if (null != obj && obj instanceof SignReportUserState) {
			SignReportUserState report = (SignReportUserState) obj;
			if (report.isHoliday) {
				emptyText.setText(R.string.attendance_empty_holiday);
			} else {
				emptyText.setText(R.string.attendance_empty);
			}
			// 显示列表
			replaceLogs(logs, report.logs);
			// logs is the same list the adapter was built with, so replaceLogs has already
			// refilled it in place before this notify.
			logAdapter.notifyDataSetChanged();
		}
	}

	public void cacheMonthState(int index, SignStatesReportRsp monthState) {
		// Only the first report for an index is kept; later ones for the same page are dropped.
		if (!monthStates.containsKey(index)) {
			monthStates.put(index, monthState);
		}
	}

	/** 根据当前月的汇总更新出勤和缺勤天数 */
	final void updateSummary() {
		long attendanceCnt = 0;
		long absenceCnt = 0;
		SignStatesReportRsp monthState;
		// A missing entry, a null entry or a destroyed cache all leave both counts at 0.
		if (monthStates != null && monthStates.containsKey(currentPage)) {
			monthState = monthStates.get(currentPage);
			if (monthState != null) {
				attendanceCnt = monthState.attendanceCount;
				absenceCnt = monthState.absenceCount;
			}
		}
		attendanceCountText.setText(String.format("%d", attendanceCnt));
		absenceCountText.setText(String.format("%d", absenceCnt));
	}

	void updateMonthTitle(int index) {
		// This is the inverse of computeCurrentIndex. With start year S, index 14 gives year S + 1
		// and month 2, shown 1-based as 3.
		int year = CalendarDay.getStartYear() + index / 12;
		int month = index % 12;
		Calendar date = Calendar.getInstance();
		date.set(Calendar.YEAR, year);
		date.set(Calendar.MONTH, month);
		monthText.setText(String.format("%d", month + 1));
		yearText.setText(String.format("%d年", year));
	}

	/** 计算出当前的页码 */
	private int computeCurrentIndex() {
		Calendar date = Calendar.getInstance();
		// The index is the whole years since the start year times 12, plus the zero-based month.
		// For example, March one year after the start gives 12 + 2 = 14.
		int span = (date.get(Calendar.YEAR) - CalendarDay.getStartYear()) * 12;
		return span + date.get(Calendar.MONTH);
	}

	private void replaceLogs(List<SignLog> local, List<SignLog> remote) {
		local.clear();
		// A null remote list just empties local.
		if (null != remote) {
			local.addAll(remote);
		}
	}
}
