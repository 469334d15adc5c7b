/*
 * Shows the current user's message list, cached in the MiniFeedBean table and paged by ListPager
 * through the DataSource methods here. A reset request starts with no page context; later requests
 * reuse the one restored under the "myFeed" key. A refresh replaces the whole table, appending
 * upserts rows, and reads go newest first by time. Opening the screen clears the new-message flag,
 * and the title button sends a clean-messages action.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.j256.ormlite.dao.Dao;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.data.bean.PushBean;
import com.qualatec.iyaya.module.feed.bean.MiniFeedBean;
import com.qualatec.iyaya.ui.base.BaseActivity;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.listview.XListView;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.feed.ActionType;
import com.qualatec.util.EmptyUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 *
 */
public class MineMessageActivity extends TitleBarActivity implements ListPager.DataSource<MiniFeedBean> {

    CommonPageContext pageContext = null;
    static final String TAG13 = BaseActivity.class.getSimpleName();
    private static final int REQUEST_REFRESH = 11;

    /**
     * Built in the constructor over the same messages list object that ListPager receives, so both
     * see the same rows.
     */
    BaseListAdapter<MiniFeedBean> adapter;
    List<MiniFeedBean> messages = new ArrayList<MiniFeedBean>();
    private ListPager feedListHelper;

    @ViewInject(R.id.xlv_mine_message)
    XListView listView;

    @ViewInject(R.id.mine_message_empty_view_fl)
    private FrameLayout emptyView;

    private boolean hasMessages = false;

    public MineMessageActivity() {
        adapter = new MineMessageAdapter(this, this, R.layout.activity_mine_message_item, messages);
    }

    @Override
    public void loadData() {
        setTitleRes(R.string.mine_title_message);
        setRightTextRes(R.string.mine_title_clear);
        setRightTextColor(getResources().getColor(R.color.clear_text_color));
        setLeftIcon(R.drawable.ic_titlebar_back);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        CommonPageContextBean contextBean = CommonPageContextBean.restorePageContext("myFeed", AccountManager.getInstance().getCurrentUserId());
        if(contextBean != null){
            this.pageContext = contextBean.context;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(true);
        // Hidden first, then updateEmptyView sets the real state; with the initial empty list the
        // view becomes visible.
        emptyView.setVisibility(View.GONE);
        feedListHelper = new ListPager(this, listView, adapter, messages);
        updateEmptyView();
        // The refresh is posted to the list view's queue, so it runs after initViews returns.
        refreshList();
        // Clears the flag that GrowRecordActivity reads to show its message tip.
        PushBean.clearNewMyFeed();
    }

    final void updateEmptyView() {
        if (EmptyUtils.isEmpty(messages)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新列表
     */
    public void refreshList() {
        if (listView != null) {
            listView.post(new MineMessageRefreshTask(this));
        }
    }

    public void updateClearButton() {
        int clearTextColor = getResources().getColor(R.color.clear_text_color);
        // A null or empty list makes the clear button unclickable in the dim color; any message
        // makes it white and clickable.
        hasMessages = (messages != null && messages.size() != 0);
        setRightTextClickable(hasMessages);
        setRightTextColor(hasMessages ? Color.WHITE : clearTextColor);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Sends a CleanMessages action for the current user id; DeleteFeedCallback2 receives the
        // outcome.
        RequestManager.getInstance().postFeedAction(new DeleteFeedCallback2(this), ActionType.CleanMessages,
                AccountManager.getInstance().getCurrentUserId());
    }

    @Override
    public void requestPage(ListPager.LoadCallback callback, boolean reset) {
        // A reset passes no context, so paging starts over; otherwise the stored pageContext is
        // sent.
        CommonPageContext context = reset ? null : pageContext;
        RequestManager.getInstance().fetchMyFeedList(new MineMessageFeedCallback(this, callback), context);
    }

    @Override
    public int getTotalCount() {
        int count = 0;
        try {
            // Counts every cached row with no user filter, and reports 0 on a database error.
            count = (int) UserDatabaseHelper.getHelper().getMiniFeedDao().countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public List loadRange(long offset, long limit) {
        List<MiniFeedBean> list = null;
        try {
            // Newest first by time, one page from offset. Returns null on a database error.
            list = UserDatabaseHelper.getHelper().getMiniFeedDao()
                    .queryBuilder().orderBy("time", false)
                    .offset(offset).limit(limit).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return list;
    }

    @Override
    public void saveRefreshed(List<MiniFeedBean> items) {
        try {
            Dao<MiniFeedBean, Long> dao = UserDatabaseHelper.getHelper().getMiniFeedDao();
            // Every old row is deleted before the new page is written, so the cache holds only the
            // refreshed items. An error partway leaves it partly written.
            List<MiniFeedBean> list = dao.queryForAll();
            dao.delete(list);//删除原来的列表
            for (MiniFeedBean i : items) {
                dao.createOrUpdate(i);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveAppended(List<MiniFeedBean> items) {
        try {
            for (MiniFeedBean i : items) {
                // createOrUpdate keeps a repeated id as one row. A database error stops the loop,
                // and items saved before it stay.
                UserDatabaseHelper.getHelper().getMiniFeedDao().createOrUpdate(i);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
