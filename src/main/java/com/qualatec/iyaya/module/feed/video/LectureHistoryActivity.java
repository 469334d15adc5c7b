/*
 * Shows the user's lecture history as a pull-to-refresh, pull-to-load list backed by a local
 * ORMLite table of ParentLectureBean rows flagged isHistroy. The activity is the data source for a
 * ListPager built over the list view, its adapter and the shared historyList. The pager can ask it
 * for the cached row count, for slices of cached rows, and for a server page through
 * RequestManager, and hands fetched items back to be stored. Storing a refresh deletes every
 * cached history row before saving the new ones, while appended pages are only saved.
 */
package com.qualatec.iyaya.module.feed.video;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.listview.XListView;
import com.qualatec.thrift.common.CommonPageContext;

import java.util.ArrayList;
import java.util.List;

public class LectureHistoryActivity extends TitleBarActivity implements ListPager.DataSource<ParentLectureBean> {

    private static final String TAG = LectureHistoryActivity.class.getSimpleName();

    @ViewInject(R.id.xlv_lecture_history)
    private XListView listView;

    @ViewInject(R.id.mine_message_empty_view_fl)
    private FrameLayout emptyView;


    /**
     * The same list object is given to both the adapter and the pager, so items the pager puts in
     * it are what the adapter shows.
     */
    List<ParentLectureBean> historyList = new ArrayList<>();

    BaseListAdapter<ParentLectureBean> adapter;

    /**
     * Package-visible so other classes in this package can reach it; it is sent with every page
     * request that is not a refresh.
     */
    CommonPageContext pageContext;

    boolean hasMore;

    private ListPager loader;

    private Context context;

    @Override
    public int getLayoutId() {
        return R.layout.lecture_history_layout;
    }

    @Override
    public void loadData() {
        setTitleRes(R.string.lecture_history);
        setLeftIcon(R.drawable.ic_titlebar_back);
    }

    @Override
    public void initViews() {
        super.initViews();

        context = this;
        // Hidden until getTotalCount has a count to decide on.
        emptyView.setVisibility(View.GONE);

        adapter = new LectureHistoryAdapter(this, this, R.layout.activity_lecture_history_item, historyList);

        listView.setAdapter(adapter);
        // With auto load off and pull load on, further pages are fetched only when the user pulls
        // up, and pull-down refreshes.
        listView.setAutoLoadEnable(false);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setOnItemClickListener(new LectureHistoryItemClickListener(this));
        loader = new ListPager<>(this, listView, adapter, historyList);
        // Starts the first refresh only after the pager has been wired to the list and adapter.
        if (listView != null)
            listView.autoRefresh();
    }

    @Override
    public int getTotalCount() {
        int count = 0;

        // Counts only history rows; any exception leaves the count at 0, which shows the empty
        // view.
        try {
            QueryBuilder<ParentLectureBean, Long> builder = UserDatabaseHelper.getHelper().getParentLectureDao().queryBuilder();
            Where<ParentLectureBean, Long> where = builder.where();
            where.eq("isHistroy", true);
            count = (int) builder.countOf();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (count == 0)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);
        return count;
    }

    @Override
    public List loadRange(long offset, long size) {
        try {
            QueryBuilder<ParentLectureBean, Long> builder = UserDatabaseHelper.getHelper().getParentLectureDao().queryBuilder();
            Where<ParentLectureBean, Long> where = builder.where();
            where.eq("isHistroy", true);
            // Newest lectureId first; for example offset 20 and size 10 return the 21st to 30th
            // history rows, and a failed query returns null.
            return builder.orderBy("lectureId", false).offset(offset).limit(size).query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void requestPage(final ListPager.LoadCallback<ParentLectureBean> callback, boolean isRefresh) {
        // Hidden while a request runs so it does not show over a list that is about to fill.
        emptyView.setVisibility(View.GONE);
        // a refresh starts over without a page context
        RequestManager.getInstance().fetchParentLectureHistories(new LectureHistoryCallback(this, callback), isRefresh ? null : pageContext);
    }

    @Override
    public void saveRefreshed(List<ParentLectureBean> newlyItems) {
        try {
            // Deleting only isHistroy rows keeps the favorites rows, which live in the same table,
            // untouched.
            DeleteBuilder<ParentLectureBean, Long> deleteBuilder = UserDatabaseHelper.getHelper().getParentLectureDao().deleteBuilder();
            Where<ParentLectureBean, Long> where = deleteBuilder.where();
            where.eq("isHistroy", true);
            deleteBuilder.delete();

            // Runs only if the delete succeeded, so a failed delete leaves the old cache and drops
            // the new items.
            saveAppended(newlyItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveAppended(List<ParentLectureBean> moreItems) {
        try {
            // The save task runs through callBatchTasks, so the whole page is written as one
            // batch.
            UserDatabaseHelper.getHelper().getParentLectureDao().callBatchTasks(new LectureHistorySaveTask(this, moreItems));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
