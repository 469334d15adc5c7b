/*
 * Lists red-flower records in a pull-to-refresh list and acts as the ListPager data source.
 * requestPage fetches a page from the server, saveRefreshed and saveAppended write results to the
 * local database, and loadRange and getTotalCount read them back. A header shows the shortened
 * user name, the avatar and a semester flower total kept in shared preferences. Static access
 * methods let callback classes reach the private total-saving and week-rank methods.
 */
package com.qualatec.iyaya.module.redflower;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.config.item.ClassInfoCache;
import com.qualatec.iyaya.data.DataStore;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.data.bean.RedFlowerRecordBean;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.iyaya.ui.common.PluginUtils;
import com.qualatec.iyaya.utils.SharedPrefsUtils;
import com.qualatec.iyaya.view.CircleUrlImageView;
import com.qualatec.iyaya.view.listview.XListView;
import com.qualatec.thrift.common.CommonPageContext;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RecordListAcivity extends TitleBarActivity implements
    ListPager.DataSource<RedFlowerRecordBean> {
  private static final String TAG = RecordListAcivity.class.getSimpleName();
  @ViewInject(R.id.ll_record_isEmpty) private View emptyView;
  @ViewInject(R.id.list_view_red_flower) private XListView listView;
  List<RedFlowerRecordBean> records = new ArrayList<>();

  private BaseAdapter adapter;
  private ListPager pullController;
  /**
   * Captured once when the activity object is created; saveRefreshed deletes rows by this id.
   */
  long userId = AccountManager.getInstance().getCurrentUserId();
  long weekIndex;
  CommonPageContext pageContext;
  long totalFlowers;
  TextView descView;
  private CircleUrlImageView headView;
  private TextView nameView;
  private String studentName;

  // 供回调类调用的私有方法入口
  static void accessSaveTotalFlowers(RecordListAcivity activity, long totalCnt) {
    activity.saveTotalFlowers(totalCnt);
  }

  static void accessOpenWeekRankPage(RecordListAcivity activity, long weekIndex) {
    activity.openWeekRankPage(weekIndex);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_record_list;
  }

  @Override public void loadData() {
    showBackButton();
    // Drops the last two characters of the user name, so a five-character name keeps its first
    // three, and a name shorter than two characters throws StringIndexOutOfBoundsException.
    // studentName is set in initViews, so this depends on initViews having run first.
    setTitleText(studentName.substring(0, studentName.length() - 2) + "的在园表现");
  }

  @Override public void onLeftClick(View view) {
    finish();
  }

  @Override public void onRightClick(View view) {
  }

  @Override public void initViews() {
    super.initViews();
    // Must be set before createHeaderView, which trims and shows it.
    studentName = AccountManager.getInstance().getCurrentUserName();
    listView.addHeaderView(createHeaderView());
    // adapter comes from initData, so initData must have run before this.
    listView.setAdapter(adapter);
    listView.setPullRefreshEnable(true);
    listView.setPullLoadEnable(true);

    if (listView != null) {
      listView.startRefresh();

      if (PluginUtils.isCountEnabled("PerformancePlugin")) {
        PluginUtils.requestPlugin("PerformancePlugin");
      }
    }
  }

  @Override public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);

    // Restores the paging context saved under "flowerList" for this user, so load-more can continue
    // from it.
    CommonPageContextBean context = CommonPageContextBean
        .restorePageContext("flowerList", AccountManager.getInstance().getCurrentUserId());
    // Without a saved context, pageContext stays null, the same value a refresh sends.
    if (context != null) {
      pageContext = context.context;
    }

    adapter = new RecordListAdapter(this, this, R.layout.item_record_list, records);
    pullController = new ListPager<>(this, listView, adapter, records);
  }

  private View createHeaderView() {
    View header = getLayoutInflater().inflate(R.layout.view_record_list_header, null);
    descView = (TextView) header.findViewById(R.id.textview_desc);
    nameView = (TextView) header.findViewById(R.id.textview_name);
    nameView.setText(studentName.substring(0, studentName.length() - 2));
    headView = (CircleUrlImageView) header.findViewById(R.id.imageview_head);
    headView.setUrl(AccountManager.getInstance().getAvatarUrl());
    // descView is assigned above, and loadTotalFlowers needs it before setting its text.
    loadTotalFlowers();
    return header;
  }

  @Override public int getTotalCount() {
    // Counts every stored red-flower row, with no filter by user.
    return DataStore.getInstance().countOf(RedFlowerRecordBean.class);
  }

  @Override public List loadRange(long start, long offset) {
    List<RedFlowerRecordBean> records = null;
    try {
      // Orders rows by id ascending; offset skips start rows and limit keeps at most offset rows,
      // e.g. start 20 and offset 10 return the 21st to 30th rows. On SQLException the trace is
      // printed and null is returned.
      records = UserDatabaseHelper.getHelper().getRedFlowerRecordDao().queryBuilder().orderBy("id",
          true).offset(start).limit(offset).query();
    } catch (SQLException e) {
      e.printStackTrace();
    }
    return records;
  }

  @Override public void requestPage(ListPager.LoadCallback<RedFlowerRecordBean> callback,
      boolean isRefresh) {
    if (isRefresh) UmengEvent.PERFORMANCE_REFRESH.sendUmengEvent();
    // A refresh starts the week numbering again from this week.
    if (isRefresh) weekIndex = 0;

    // A refresh sends a null context to fetch from the first page; load-more continues from the
    // stored pageContext.
    RequestManager.getInstance()
        .fetchRedfListByParent(new RecordListCallback(this, callback), isRefresh ? null : pageContext);
  }

  @Override public void saveRefreshed(List<RedFlowerRecordBean> records) {
    try {
      Dao dao = UserDatabaseHelper.getHelper().getRedFlowerRecordDao();

      // Removes only this user's rows before appending the fresh page; if the delete throws,
      // nothing is appended.
      dao.delete(dao.queryForEq("userId", userId));

      saveAppended(records);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  @Override public void saveAppended(final List<RedFlowerRecordBean> records) {
    try {
      Dao dao = UserDatabaseHelper.getHelper().getRedFlowerRecordDao();
      // SaveRecordsTask runs inside the DAO's batch call; any exception is printed and swallowed,
      // so callers never learn of a failed save.
      dao.callBatchTasks(new SaveRecordsTask(this, records));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void saveTotalFlowers(long totalCnt) {
    // Stored per user under "flowertotal_" plus the id, the same key loadTotalFlowers reads.
    SharedPrefsUtils.put(this, "flowertotal_" + AccountManager.getInstance().getCurrentUserId(),
        totalCnt);
  }

  private void loadTotalFlowers() {
    // Defaults to 0 when nothing is saved, e.g. showing 本学期: 0朵 on first launch.
    totalFlowers = (long) SharedPrefsUtils.get(this,
        "flowertotal_" + AccountManager.getInstance().getCurrentUserId(), 0L);
    descView.setText(String.format("本学期: %d朵", totalFlowers));
  }

  private void openWeekRankPage(long weekIndex) {
    Intent intent = new Intent(this, WeekFlowerRankActivity.class);
    intent.putExtra("URL", "file:///android_asset/week_rank.html");
    intent.putExtra("TITLE", "周红花榜");
    // Uses the first cached class id, so at least one class must be cached or get(0) throws.
    intent.putExtra("classId", (Serializable) ClassInfoCache.getInstance().getClassIds().get(0));
    intent.putExtra("weekIndex", weekIndex);
    startActivity(intent);
  }
}
