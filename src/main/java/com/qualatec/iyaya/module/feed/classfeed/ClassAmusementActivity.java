/*
 * Shows the class activity list as a pull-to-refresh XListView paged by ListPager, with this
 * activity acting as the pager's data source. requestPage asks RequestManager for a page through
 * ClassAmusementCallback. saveRefreshed, saveAppended, getTotalCount and loadRange keep the
 * AmusementBean table in DataStore as the local copy the pager reads. The page context restored in
 * initData is sent for every non-initial request. The feeds list is shared by the adapter and the
 * pager, and updateEmptyView shows or hides the empty placeholder based on its contents.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.DataStore;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.module.feed.bean.AmusementBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.iyaya.view.listview.XListView;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.common.CommonPageContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级活动
 */
public class ClassAmusementActivity extends TitleBarActivity implements ListPager.DataSource {

    static final String TAG = ClassAmusementActivity.class.getSimpleName();
    /**
     * Request code checked in onActivityResult; any result returned for this code triggers a list
     * refresh.
     */
    private static final int REQUEST_CODE = 10;

    @ViewInject(R.id.class_activity_list)
    XListView listView;

    private ListPager listLoader;
    private FrameLayout emptyView;
    private Activity activity = this;
    CommonPageContext pageContext = null;
    /**
     * Backing list shared by the adapter and ListPager, so both work on the same rows.
     */
    private List<AmusementBean> feeds = new ArrayList<>();
    /**
     * Built in the field initializer, so it already wraps the feeds list when initViews hands both
     * to ListPager.
     */
    BaseListAdapter adapter = new AmusementAdapter(this,activity,
            R.layout.item_class_activity,feeds);

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_active;
    }

    @Override
    public void loadData() {
        setTitleText(getString(R.string.activities_title_content));
        showBackButton();
    }

    /**
     * 如果是老师角色,则显示添加按钮
     */
    private void showAddButtonIfTeacher() {
        UserRole role = AccountManager.getInstance().getCurrentRole();
        if(role != null &&  role.equals(UserRole.Teacher)) {
            setRightIcon(R.drawable.ic_titlebar_add);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Restores the saved paging context stored under the "amusement" key for the current user;
        // when none is saved, pageContext stays null.
        CommonPageContextBean bean = CommonPageContextBean.restorePageContext( "amusement",
                AccountManager.getInstance().getCurrentUserId());
        if(bean != null) {
            pageContext = bean.context;
        }else {
            LogGate.debug(TAG, "context is null");
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        emptyView = (FrameLayout) findViewById(R.id.empty_view_fl);
        emptyView.setVisibility(View.GONE);

        // The pager takes this activity as its DataSource, so the DataSource methods below serve
        // its requests.
        listLoader = new ListPager<>(this, listView, adapter, feeds);
        listView.setAdapter(adapter);
        listView.autoRefresh();
        listView.setFooterDividersEnabled(false);
        updateEmptyView();
    }

    /**
     * 更新空视图状态
     */
    final void updateEmptyView() {
        if (EmptyUtils.isEmpty(feeds)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE) {
            listView.refresh();
        }
    }

    @Override
    public void requestPage(ListPager.LoadCallback callback, boolean isInitialLoad) {
        // An initial load sends a null context, and any later page sends the restored pageContext.
        RequestManager.getInstance().fetchAmusementList(new ClassAmusementCallback(this, callback), isInitialLoad?null:pageContext,false);
    }

    @Override
    public void saveRefreshed(List data) {
        // A refresh replaces the local table: every stored AmusementBean row is deleted before the
        // new page is saved.
        DataStore.getInstance().deleteAll(AmusementBean.class);
        DataStore.getInstance().saveAll(data, AmusementBean.class);

    }

    @Override
    public void saveAppended(List data) {
        // Appended pages are added to the stored rows without deleting anything.
        DataStore.getInstance().saveAll(data, AmusementBean.class);
    }

    @Override
    public int getTotalCount() {
        return DataStore.getInstance().countOf(AmusementBean.class);
    }

    @Override
    public List loadRange(long startIndex, long count) {
        // Reads count rows starting at startIndex, ordered by the "time" column.
        return DataStore.getInstance().queryPage(AmusementBean.class,"time", startIndex,count);
    }

    /**
     * Toggles a row's description between six lines and unlimited lines. The expanded flag is kept
     * on the AmusementBean through setSelected and mirrored in the expand view's tag.
     */
    class ExpandClickListener implements View.OnClickListener{

        private AmusementBean feed;
        private ViewHolder holder;

        public ExpandClickListener(AmusementBean feed,ViewHolder holder){
            this.feed = feed;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            TextView content = (TextView)holder.getView(R.id.class_amusement_des);
            TextView expand = (TextView) holder.getView(R.id.class_content_expend);

            // A selected feed collapses back to six visible lines and its label switches to the
            // expand text. Otherwise the limit is lifted to Integer.MAX_VALUE and the label
            // switches to the retract text.
            if(feed.getSelected()){
                expand.setTag(false);
                feed.setSelected(false);
                content.setMaxLines(6);
                expand.setText(R.string.feed_expand);
            }else{
                expand.setTag(true);
                feed.setSelected(true);
                content.setMaxLines(Integer.MAX_VALUE);
                expand.setText(R.string.feed_retract);
            }
        }
    }



}
