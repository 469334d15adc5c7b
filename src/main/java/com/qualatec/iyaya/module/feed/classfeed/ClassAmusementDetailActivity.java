/*
 * Shows one class activity as a header with its image, name, description and counts, above a paged
 * list of the feeds posted to it. The Amusement comes from the "amusementDetail" intent extra.
 * requestPage refetches it through loadAmusementFeeds and then fetches a feed page for its actId,
 * while the DataSource methods store and read AmusementFeedBean rows filtered by that actId. A
 * FeedChangedEvent on the EventBus, or result code 20 from the publish screen, triggers a reload.
 * Delete-dialog and action callbacks are forwarded to the presenter.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.j256.ormlite.stmt.QueryBuilder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.common.callback.ActionCallback;
import com.qualatec.common.dialog.DeleteDialogCallback;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.DataStore;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.module.feed.FeedChangedEvent;
import com.qualatec.iyaya.module.feed.bean.AmusementFeedBean;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.listview.XListView;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.feed.Amusement;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 活动详情界面
 */
public class ClassAmusementDetailActivity extends TitleBarActivity implements DeleteDialogCallback, ActionCallback, ListPager.DataSource {
    static final String TAG = ClassAmusementDetailActivity.class.getSimpleName();

    FeedAdapter.FeedActionCallback viewHolder;

    /** 班级活动头部视图 */
    private ImageView amusementImage;
    private TextView topicView;
    TextView descriptionView;
    private TextView countNumberView;
    private TextView countMarkView;
    private TextView countCommentView;
    private Button joinButton;
    TextView expandView;

    private static final int REQUEST_CODE = 10;

    @ViewInject(R.id.amusement_detail_list)
    private XListView listView;

    /** 适配器 */
    private BaseListAdapter adapter;

    /** 头部视图 */
    private View headerView;

    /** 活动详情 */
    Amusement amusement;

    /** ListPager */
    ListPager listLoader;

    /** 数据源 */
    private List<FeedBean> feeds = new ArrayList<>();
    /**
     * Bean class used by every local query and save in this screen, fixed to AmusementFeedBean.
     */
    private Class feedClass = AmusementFeedBean.class;

    CommonPageContext pageContext = null;


    /**
     * Handles feed deletion: it is given to the adapter and receives the dialog choices from
     * onConfirm and onError.
     */
    private AbstractFeedActionHandler presenter = new AmusementDeleteCallback(this, this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_amusement_detail;
    }

    @Override
    public void loadData() {
        setTitleText(getString(R.string.amusement_title_content));
        showBackButton();
        checkTeacherRole();
    }

    private void checkTeacherRole() {
        UserRole role = AccountManager.getInstance().getCurrentRole();
        if(role == null || !role.equals(UserRole.Teacher)) {
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        //加载headerView
        initHeaderView();

        // The adapter gets the same presenter, so item actions reach the handler that onConfirm
        // later calls.
        adapter = new FeedAdapter(this, R.layout.fragment_class_feed_item, feeds, presenter);

        //ListPager
        listLoader = new ListPager<>(this, listView, adapter, feeds);

        // The header is added before setAdapter, which older ListView versions require; the false
        // flag makes it unselectable.
        listView.addHeaderView(headerView, null, false);

        listView.setAdapter(adapter);
        listView.autoRefresh();
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Null when the extra is missing, which bindAmusement, requestPage, loadAmusementFeeds and
        // getTotalCount check for.
        amusement = (Amusement) getIntent().getSerializableExtra("amusementDetail");

        // The paging context is restored under its own "amusementFeed" key per user, separate from
        // the list screen's "amusement" key.
        CommonPageContextBean bean = CommonPageContextBean.restorePageContext( "amusementFeed",
                AccountManager.getInstance().getCurrentUserId());
        if(bean != null) {
            pageContext = bean.context;
        }else {
            LogGate.debug(TAG, "context is null");
        }

        // Guarded so a repeated initData does not register twice; onDestroy removes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread for each posted FeedChangedEvent, such as the one
     * FeedPublishActivity posts after saving a feed locally, and refreshes the list.
     */
    public void onEventMainThread(FeedChangedEvent event) {
        LogGate.debug(TAG,"get postfeed result:" + event);
        if (event != null) {
            listView.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化顶部视图
     */
    private void initHeaderView() {
        headerView = View.inflate(this, R.layout.activity_amusement_detail_head, null);
        amusementImage = (ImageView)headerView.findViewById(R.id.class_amusement_img);
        topicView = (TextView)headerView.findViewById(R.id.class_amusement_topic);
        descriptionView = (TextView)headerView.findViewById(R.id.class_amusement_des);
        countNumberView = (TextView)headerView.findViewById(R.id.class_amusement_count_number);
        countMarkView = (TextView)headerView.findViewById(R.id.class_amusement_count_mark);
        countCommentView = (TextView)headerView.findViewById(R.id.class_amusement_count_comment);
        joinButton = (Button)headerView.findViewById(R.id.class_amusement_join);
        expandView = (TextView)headerView.findViewById(R.id.class_content_expend);

        expandView.setTag(false);
        // The tag starts as false, the collapsed state, before the toggle listener is attached.
        expandView.setOnClickListener(new ExpandToggleListener(this));

        bindAmusement();

        joinButton.setOnClickListener(new PublishClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20 is the result FeedPublishActivity sets after a successful post, so the activity
        // details, including its counts, are fetched again.
        if(resultCode == 20) {
            LogGate.debug(TAG, "post feed ");
            loadAmusementFeeds();
        }
        if(REQUEST_CODE == requestCode) {
            // Any result for REQUEST_CODE resets the pager, whatever the resultCode.
            listLoader.reset();
        }
    }

    /**
     * 绑定活动数据
     */
    final void bindAmusement(){
        if(amusement == null) {
            ToastUtils.show("数据错误");
            return;
        }
        String iconUrl = amusement.photoURL;
        String topic = amusement.actName;
        // A missing content object shows an empty description instead of failing.
        String description = amusement.content == null ? "" : amusement.content.getText();
        long joinCount = amusement.useCount;
        long praiseCount = amusement.likeCount;
        long commentCount = amusement.commentCount;

        // The icon URL goes through ImageUrlUtils and is loaded with the banner display options.
        imageLoader.displayImage(ImageUrlUtils.getImageUrl(iconUrl),amusementImage, ImageLoaderUtils.getBannerOptions());
        topicView.setText(topic);
        descriptionView.setText(description);

        // Posted to the view's queue, so the check runs after the description set above has been
        // laid out.
        descriptionView.post(new ExpandCheckTask(this));
        // Each count fills a format string from resources, with the long value as its argument.
        countNumberView.setText(String.format(getResources().getString(R.string.class_amusement_user),joinCount));
        countMarkView.setText(String.format(getResources().getString(R.string.class_amusement_mark), praiseCount));
        countCommentView.setText(String.format(getResources().getString(R.string.class_amusement_comment), commentCount));

    }

    /**
     * 分页
     */
    @Override
    public void requestPage(ListPager.LoadCallback callback, boolean isInitialLoad) {
        // The activity's own data is refetched on every page request, initial or not, and before
        // the null check below.
        loadAmusementFeeds();
        if(EmptyUtils.isNull(amusement)) {
            // Without an amusement there is no actId to query, so the pager is told the request
            // failed.
            callback.onError();
            return;
        }
        // Initial loads send a null context and later pages send pageContext, both scoped to this
        // activity's actId.
        RequestManager.getInstance().fetchFeedList(new AmusementFeedCallback(this, callback), isInitialLoad?null:pageContext, amusement.actId);
    }

    /** 加载活动动态 */
    final void loadAmusementFeeds(){
        if(EmptyUtils.isNull(amusement)) {
            LogGate.debug(TAG,"amusement is null ,cant get data");
            return;
        }
        RequestManager.getInstance().fetchAmusement(new AmusementDetailCallback(this), amusement.actId);
    }

    @Override
    public int getTotalCount() {
        if(EmptyUtils.isNull(amusement)) {
            return 0;
        }
        try {
            // Counts only the stored rows whose amusementId matches this activity. The long count
            // is cast to int, and an SQLException falls through to return 0.
            return (int) UserDatabaseHelper.getHelper().getDao(feedClass).queryBuilder()
                    .where().eq("amusementId", amusement.actId).countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public List<FeedBean> loadRange(long startIndex, long count) {
        List feeds = new ArrayList();
        try {
            QueryBuilder query = UserDatabaseHelper.getHelper().getDao(feedClass).queryBuilder();
            query.where().eq("amusementId", amusement.actId);
            // Newest first: rows are ordered by time descending, then offset and limit pick the
            // page. For example, startIndex 20 with count 10 yields the 21st through 30th rows.
            feeds = query.orderBy("time", false).offset(startIndex).limit(count).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // After an SQLException the empty list is converted, so the pager gets no rows.
        return AmusementFeedBean.toFeedBeans(feeds);
    }

    @Override
    public void saveRefreshed(List data) {
        // A refresh deletes every stored AmusementFeedBean row, then saves the new page tagged
        // with this activity's actId.
        DataStore.getInstance().deleteAll(feedClass);
        DataStore.getInstance().saveAll(AmusementFeedBean.fromFeedBeans(data, amusement.actId), feedClass);
    }

    @Override
    public void saveAppended(List data) {
        // Appended rows are tagged with actId so the amusementId filter in getTotalCount and
        // loadRange finds them.
        DataStore.getInstance().saveAll(AmusementFeedBean.fromFeedBeans(data, amusement.actId), feedClass);
    }

    /**
     * Returns the locally created placeholder feeds (isFake true) for this activity; any exception
     * yields an empty list.
     */
    final List<AmusementFeedBean> queryFakeFeeds() {
        List<AmusementFeedBean> feeds;
        try {
            QueryBuilder query = UserDatabaseHelper.getHelper().getDao(AmusementFeedBean.class).queryBuilder();
            feeds = query.where().eq("isFake", true).and().eq("amusementId", amusement.actId).query();
        } catch (Exception e) {
            e.printStackTrace();
            feeds = new ArrayList<>();
        }
        return feeds;
    }

    //dialog delete callback.
    @Override
    public void onConfirm(int which) {
        // Confirming the delete dialog hands the deletion to the presenter.
        presenter.deleteFeed();
    }

    @Override
    public void onCancel(int which) {

    }

    @Override
    public void onError(String content, int errorCode) {
        presenter.notifyDialogChoice(viewHolder, errorCode);
    }

    @Override
    public void onComplete() {
        //do nothing.
    }
}
