/*
 * Shows the current user's sign-in log for today on a page with today's date, a list backed by
 * SignLogAdapter and an empty-state text. initData builds the title from the account name, the
 * shared logs list and the adapter; initViews then attaches the adapter, shows a loading text and
 * requests today's sign-state report with a SignDetailCallback. Tapping the statistics area logs
 * an analytics event and opens Report4ParentActivity.
 */
package com.qualatec.iyaya.module.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.PluginUtils;
import com.qualatec.iyaya.utils.MockDataFactory;
import com.qualatec.iyaya.utils.TimeUtils;
import com.qualatec.thrift.checkin.SignLog;
import com.qualatec.thrift.checkin.SignReportUserState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignDetailActivity extends TitleBarActivity {

    /**
     * Default title; initData replaces it, and loadData shows whatever value it holds at that
     * point.
     */
    private String title = "考勤记录";

    @ViewInject(R.id.textview_date)
    private TextView dateText;

    @ViewInject(R.id.listview_sign_log)
    private ListView listView;

    /**
     * Set as the list's empty view, so it shows while the list has no rows; it starts with the
     * loading message.
     */
    @ViewInject(R.id.textview_null)
    TextView nullText;

    @ViewInject(R.id.layout_list)
    private RelativeLayout layoutList;

    SignReportUserState userState;
    List<SignLog> logs;

    SignLogAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_detail;
    }

    @Override
    public void loadData() {
        setTitleText(title);
        showBackButton();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Every "家长" is removed from the user name before it goes into the title pattern; with no
        // name the plain default title is used.
        if (EmptyUtils.isNotEmpty(AccountManager.getInstance().getCurrentUserName())) {
            title = String.format("%s的考勤记录", AccountManager.getInstance().getCurrentUserName()
                    .replaceAll("家长", ""));
        } else {
            title = "考勤记录";
        }

        Long userId = getIntent().getLongExtra("UserId", 0);
        logs = new ArrayList<SignLog>();
        userState = new SignReportUserState();
        // The adapter is built here, so initData must run before initViews attaches it to the
        // list.
        adapter = new SignLogAdapter(this, logs);
    }

    @Override
    public void initViews() {
        super.initViews();
        nullText.setText(R.string.api_loading);
        // 获取用户的签到信息
        fetchSignStates();
        if (PluginUtils.isCountEnabled("AttandencePlugin")) {
            PluginUtils.requestPlugin("AttandencePlugin");
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the plus one.
        dateText.setText(String.format("今天 %s月%s日",
                                       TimeUtils.padZero(calendar.get(Calendar.MONTH) + 1),
                                       TimeUtils.padZero(calendar.get(Calendar.DATE))));
        listView.setAdapter(adapter);
        listView.setEmptyView(nullText);
    }

    @Override
    public void onLeftClick(View v) {
        closePage();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.layout_statistics)
    private void onStatisticsClick(View view) {
        UmengEvent.ATTENDANCE_STATISTICS.sendUmengEvent();
        Intent intent = new Intent(this, Report4ParentActivity.class);
        startActivity(intent);
    }

    private void closePage() {
        finish();
    }

    /**
     * 获取用户签到状态
     */
    private void fetchSignStates() {
        // The report is requested for today's date formatted as yyyy-MM-dd.
        RequestManager.getInstance().fetchSignStatesReport(
                                                           new SignDetailCallback(this),
                                                           TimeUtils.format(Calendar.getInstance(),
                                                                            "yyyy-MM-dd"),
                                                           1L);
    }

    /**
     * Fills logs from MockDataFactory unless today is a holiday, in which case the user state gets
     * an empty log list and logs is left as it was.
     */
    private void loadMockLogs() {
        userState.isHoliday = TimeUtils.isHoliday();
        List<SignLog> data = MockDataFactory.mockSignLogs();
        if (userState.isHoliday) {
            userState.logs = new ArrayList<SignLog>();
        } else {
            userState.logs = data;
            // The list is cleared and refilled in place so the object handed to SignLogAdapter
            // stays the same.
            logs.clear();
            logs.addAll(data);
        }
    }
}
