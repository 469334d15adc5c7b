/*
 * Shows the director's whole-school attendance: a header with a circular progress bar and two
 * counts, above a pull-to-refresh list of per-class rates. loadReport requests the report for the
 * current user. updateView then either shows an empty-state message or fills the list and counts,
 * and queues REFRESH_PROGRESS_MSG. updateProgress moves currentProgress toward the check-in rate
 * in small steps and drops queued messages once it gets there. The right title button opens the
 * teacher attendance report.
 */
package com.qualatec.iyaya.module.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.PluginUtils;
import com.qualatec.iyaya.view.HoloCircularProgressBar;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.listview.XListView;
import com.qualatec.thrift.checkin.ClassAbsenteeismRate;
import com.qualatec.thrift.checkin.GetDirectorCheckInRsp;

import java.util.ArrayList;
import java.util.List;

public class Report4LeaderActivity extends TitleBarActivity implements
		View.OnClickListener, View.OnFocusChangeListener {

	// 数据列表中的描述对象
	@ViewInject(R.id.textview_null)
	private TextView emptyView;
	/**
	 * The adapter is built in initData around rateList, so rows change by refilling that same list
	 * in place and notifying the adapter.
	 */
	private BaseListAdapter adapter;
	/** 进度点的提示 */
	private HoloCircularProgressBar progressBar;
	private TextView rateText, totalCountText, todayCountText;

	@ViewInject(R.id.list_view)
	XListView listView;

	// ====================================================
	// GetDirectorCheckInRsp报告对象
	// ====================================================
	GetDirectorCheckInRsp checkInReport = null;
	// 定时刷新进度的消息
	private final static int REFRESH_PROGRESS_MSG = 10021;

	private String title = "";
	/* 班级列表列表 */
	private List<ClassAbsenteeismRate> rateList = new ArrayList<ClassAbsenteeismRate>();
	// 记录当前的进度
	private float currentProgress = 0;
	// 刷新进度的Handler
	Handler handler = new ReportRefreshHandler(this);

	@Override
	public int getLayoutId() {
		return R.layout.activity_report;
	}

	@Override
	public void loadData() {
		setTitleText("全园考勤");
		showBackButton();
		setRightText("查看教师考勤");
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		if (PluginUtils.isCountEnabled("AttandencePlugin")) {
			PluginUtils.requestPlugin("AttandencePlugin");
		}

		// 创建列表适配器对象
		adapter = new AbsenteeismRateAdapter(this, this,
				R.layout.item_report_list, rateList);

	}

	@Override
	public void initViews() {
		super.initViews();

		listView.addHeaderView(createHeaderView());
		if (adapter != null) {
			listView.setAdapter(adapter);
		}
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		// Only pull-to-refresh is enabled. The listener is registered before startRefresh so that
		// the refresh started on entry reaches it.
		listView.setXListViewListener(new RefreshListener(this));

		// ------ 进入页面就刷新一次
		listView.startRefresh();
	}

	@Override
	public void onLeftClick(View view) {
		closePage();
	}

	@Override
	public void onRightClick(View view) {
		startActivity(new Intent(this, TeacherSignReportActivity.class));
	}

	@Override
	public void onBackPressed() {
		closePage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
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

	private View createHeaderView() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.view_report_header, null);
		progressBar = (HoloCircularProgressBar) view
				.findViewById(R.id.holoCircularProgressBar);
		rateText = (TextView) view.findViewById(R.id.textview_rate);
		totalCountText = (TextView) view
				.findViewById(R.id.textview_total_count);
		todayCountText = (TextView) view
				.findViewById(R.id.textview_today_count);
		return view;
	}

	/** 根据考勤汇总报告更新界面 */
	final void updateView() {
		// There are three empty outcomes, and each hides the list: no report yet shows the
		// not-begun text, a holiday shows the holiday text, and a report without classRates shows
		// the API error text.
		if (null != checkInReport) {
			// 节假日日显示
			if (checkInReport.isHoliday) {
				emptyView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				emptyView.setText(R.string.attendance_empty_holiday);
			} else if (null == checkInReport.classRates) {
				emptyView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				emptyView.setText(R.string.api_error);
			} else {
				// 数据列表保存数据
				rateList.clear();
				rateList.addAll(checkInReport.classRates);

				emptyView.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				totalCountText.setText("" + checkInReport.checkInCount);
				// Shows the gap between total and checked-in; for example, totalCount 120 and
				// checkInCount 100 display 20.
				todayCountText.setText("" + (checkInReport.totalCount - checkInReport.checkInCount));
				// 刷新一次界面
				adapter.notifyDataSetChanged();
				// 加载进度和数字动画
				handler.sendEmptyMessageDelayed(REFRESH_PROGRESS_MSG, 200);
			}
		} else {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			emptyView.setText(R.string.leader_empty_not_begin);
		}
	}

	/** 根据汇总报告更新进度 */
	final void updateProgress() {
		// rate is checked-in over total, so 90 of 120 gives 0.75. The bar only moves while
		// currentProgress is below it.
		float rate = computeRate(checkInReport.checkInCount, checkInReport.totalCount);
		// 取得normalRate
		if (rate > currentProgress) {
			// normalRate is the share of the target already reached, rounded to two places. With
			// rate 0.75 and currentProgress 0.5, 0.5/0.75*100 is 66.67, which rounds to 67, giving
			// 0.67 and a step of 0.03. Steps are 0.01 up to a quarter, 0.03 up to three quarters
			// and 0.06 after that, so the fill speeds up near the end.
			float normalRate = Math.round(currentProgress / rate * 100) / 100f;
			// 设置增加的值
			float delta = 0.01f;
			if (0.75 < normalRate) {
				delta = 0.06f;
			} else if (0.25 < normalRate) {
				delta = 0.03f;
			}

			currentProgress += delta;
			// Clamping keeps the last step from overshooting, so the bar stops exactly on rate and
			// the stop check below passes.
			if (currentProgress > rate) {
				currentProgress = rate;
			}
			progressBar.setProgress(currentProgress);
			// The value is formatted with no decimals, so 0.53 shows as 53.
			rateText.setText(String.format("%.0f", currentProgress * 100));
		}

		// 达到最大饱和度
		if (rate <= currentProgress || 1.f <= currentProgress) {
			handler.removeMessages(REFRESH_PROGRESS_MSG);
		}
	}

	float computeRate(long userid, long total) {
		// A zero total would divide by zero, so it yields 0 and the bar stays empty.
		if (0 == total) {
			return 0;
		} else {
			return 1f * userid / total;
		}
	}

	/**
	 * 查询园长考勤汇总
	 */
	final void loadReport() {
		long userid = AccountManager.getInstance().getCurrentUserId();
		RequestManager.getInstance().fetchDirectorCheckIn(
				new DirectorCheckInCallback(this), userid);
	}

	/**
	 * 按小、中、大班生成班级名称
	 */
	private static List<String> buildClassNames(int N) {
		// Splits N classes into three prefixed groups and adds the remainder to the first. N = 10
		// gives unit 3 and diff 1, so there are four 小 names, three 中 and three 大, each numbered
		// from 1. N = 0 gives an empty list.
		int diff = N % 3;
		int unit = N / 3;
		String format = "";
		List<String> nameList = new ArrayList<String>();
		for (int i = 0; i < diff + unit; i++) {
			format = "小（%d）班";
			nameList.add(String.format(format, i + 1));
		}
		for (int i = 0; i < unit; i++) {
			format = "中（%d）班";
			nameList.add(String.format(format, i + 1));
		}
		for (int i = 0; i < unit; i++) {
			format = "大（%d）班";
			nameList.add(String.format(format, i + 1));
		}

		return nameList;
	}
}
