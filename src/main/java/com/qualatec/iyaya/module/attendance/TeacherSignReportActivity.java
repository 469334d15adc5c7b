/*
 * Lists the day's teacher sign-in and sign-out times in a pull-to-refresh XListView with a header
 * row. Each refresh calls fetchData, whose TeacherSignCallback fills teachers, configs and
 * isHoliday and then calls updateView. updateView rebuilds configMap and chooses between the list
 * and a holiday, not-started or error message. TeacherSignAdapter reads teachers and configMap
 * directly from this activity.
 */
package com.qualatec.iyaya.module.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.listview.XListView;
import com.qualatec.thrift.checkin.CheckTimeConfig;
import com.qualatec.thrift.checkin.SignTeacherState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老师签到信息列表
 */
public class TeacherSignReportActivity extends TitleBarActivity {

    @ViewInject(R.id.list_view)
    XListView listView;

    /**
     * Shared with TeacherSignAdapter, which was given this same list; the shown code only clears
     * and refills it, never replaces it.
     */
    List<SignTeacherState> teachers = new ArrayList<SignTeacherState>();
    /**
     * Null until the first successful response; rebuilt from configs on each success, keyed by
     * configId.
     */
    Map<Integer, CheckTimeConfig> configMap;
    List<CheckTimeConfig> configs;
    boolean isHoliday;

    private BaseListAdapter adapter;

    @ViewInject(R.id.textview_null)
    private TextView emptyText;

    @Override
    public void loadData() {
        setTitleText("教师考勤");
        showBackButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_sign_report;
    }

    @Override
    public void initViews() {
        listView.addHeaderView(createHeaderView());
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new TeacherRefreshListener(this));
        listView.setAdapter(adapter);
        listView.startRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before initViews attaches it, so initData has to run first.
        adapter = new TeacherSignAdapter(this, this, R.layout.item_report_list, teachers);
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

    private void closePage() {
        finish();
    }

    private View createHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.view_teacher_sign_report_header, null);
    }

    final void fetchData() {
        RequestManager.getInstance().fetchTeacherSignState(new TeacherSignCallback(this));
    }

    /**
     * A holiday takes precedence over an empty list. The adapter is notified unless it is a
     * holiday.
     */
    void updateView(boolean ok) {
        if (ok) {
            buildConfigMap();
            if (isHoliday) {
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText(R.string.attendance_empty_holiday);
            } else if (teachers.size() == 0) {
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText(R.string.leader_empty_not_begin);
                adapter.notifyDataSetChanged();
            } else {
                emptyText.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        } else {
            // On failure only the message changes; the adapter is not notified, so any earlier
            // rows stay in the list.
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(R.string.api_error);
        }
    }

    private void buildConfigMap() {
        // The map is created once and cleared on each call, so configs missing from the new
        // response drop out; with duplicate configIds the later entry wins.
        if (configMap == null) {
            configMap = new HashMap<Integer, CheckTimeConfig>();
        }
        configMap.clear();
        if (configs != null && configs.size() > 0) {
            for (int i = 0; i < configs.size(); i++) {
                CheckTimeConfig item = configs.get(i);
                configMap.put(item.configId, item);
            }
        }
    }
}
