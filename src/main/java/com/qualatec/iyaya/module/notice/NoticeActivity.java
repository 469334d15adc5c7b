/*
 * Shows the notice feed as a paged list, backed by a local database cache through the ListPager
 * data-source methods. Server pages are requested with a saved page context, or without one on
 * reload. A reload replaces the cached rows, while a later page merges into them. The activity
 * subscribes to EventBus so a posted-notice response refreshes the list, and it refreshes again
 * when the publish screen returns RESULT_OK. Deleting runs through FeedPostController, using this
 * activity as its callback. After a delete, the newest cached notice is pushed into the notice
 * plugin's preview.
 */
package com.qualatec.iyaya.module.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.common.callback.ActionCallback;
import com.qualatec.common.dialog.DeleteDialogCallback;
import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ClipboardUtils;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.BaseDao;
import com.qualatec.iyaya.data.DataStore;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.data.bean.NoticeBean;
import com.qualatec.iyaya.model.FeedItem;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.IntentLauncher;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.FeedPostController;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.iyaya.ui.common.PluginUtils;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.ResourceUtils;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.iyaya.view.listview.XListView;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.feed.LinkText;
import com.qualatec.thrift.notice.NoticeCheckState;
import com.qualatec.thrift.notice.NoticeFeedV2;
import com.qualatec.thrift.notice.NoticeFeedbackState;
import com.qualatec.thrift.notice.PostNoticeFeedV2Rsp;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends TitleBarActivity
        implements DeleteDialogCallback, ActionCallback, ListPager.DataSource<NoticeBean>,
        FeedPostController.DelNoticeCallback {

    static final String TAG = NoticeActivity.class.getSimpleName();

    /**
     * Access to the cached NoticeBean rows; created in initData, so the data-source methods need
     * initData to have run first.
     */
    private BaseDao<NoticeBean, Long> dbManager;

    private FrameLayout emptyView;
    
    @ViewInject(R.id.base_listview)
    XListView listView;
    private BaseListAdapter<NoticeBean> adapter;
    ListPager<NoticeBean> pager;
    /**
     * The same list backs both the adapter and the pager, so whatever the pager loads into it is
     * what the list shows.
     */
    private ArrayList<NoticeBean> notices = new ArrayList<NoticeBean>();
    private static final int REQUEST_PUBLISH = 100;
    private static final int CONFIRM_OK = 0; // 第一个按钮位置
    CommonPageContext pageContext = null;
    /**
     * Both listeners receive this activity, so clicks on rows report back here.
     */
    View.OnClickListener deleteClickListener = new NoticeDeleteClickListener(this);
    View.OnClickListener feedbackClickListener = new NoticeFeedbackClickListener(this);

    @Override
    public void loadData() {
        showBackButton();
        setTitleText(getResources().getString(R.string.notice));
        // Every role except Parent gets the publish button; parents only read notices.
        if (UserRole.Parent.getValue() != AccountManager.getInstance().getCurrentRoleValue()) {
            setRightText("发布");
        }
    }

    @Override
    public void onRightClick(View v) {
        UmengEvent.NOTICE_POST.sendUmengEvent();
        Intent intent = new Intent(NoticeActivity.this, NoticePublishActivity.class);
        intent.putExtra("type", 20);
        // The result comes back to onActivityResult under REQUEST_PUBLISH.
        startActivityForResult(intent, REQUEST_PUBLISH);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        dbManager = new BaseDao<NoticeBean, Long>();

        emptyView = (FrameLayout) findViewById(R.id.empty_view_fl);
        emptyView.setVisibility(View.GONE);
        // Restores the paging position saved under the key "notify" for the current user; when
        // nothing is stored, pageContext stays null and paging starts from the first page.
        CommonPageContextBean contextBean = CommonPageContextBean.restorePageContext("notify", AccountManager.getInstance().getCurrentUserId());
        if (contextBean != null) {
            pageContext = contextBean.context;
        }

        // Registering twice is refused by EventBus, so the check keeps a repeated initData from
        // failing.
        if(!EventBus.getDefault().isRegistered(this))
        {
        	EventBus.getDefault().register(this);
        }
         
        adapter = new NoticeListAdapter(this, this,
                R.layout.item_notice, notices);
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);

        pager = new ListPager<NoticeBean>(this, listView, adapter,
                notices);
        // Runs before the first refresh, so the empty view reflects whatever notices already holds
        // at that moment.
        updateEmptyView();

        // The list asks the server when it opens; the plugin's count is cleared only when it has one.
        refreshList();
        if (PluginUtils.isCountEnabled("NoticePlugin")) {
            PluginUtils.requestPlugin("NoticePlugin");
        }
    }

    /**
     * Shows the empty placeholder exactly when notices has no items, and hides it otherwise.
     */
    final void updateEmptyView() {
        if (EmptyUtils.isEmpty(notices)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homework;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this))
        {
        	EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLeftClick(View v) {
        // Closes this screen and then opens the main activity at index 0; onBackPressed does the
        // same after the default back handling.
        finish();
        IntentLauncher.startMainActivity(this, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        IntentLauncher.startMainActivity(this, 0);
    }

    // ///////////////////////////////////////////////////////////////////////////////
    @Override
    public int getTotalCount() {
        // The count comes from the local cache, not the server.
        return dbManager.countOf(NoticeBean.class);
    }

    @Override
    public List<NoticeBean> loadRange(long start, long count) {
        // Reads cached rows ordered by the "time" column; start and count are narrowed to int.
        return dbManager.queryPage(NoticeBean.class, "time", (int)start, (int)count);
    }

    @Override
    public void requestPage(ListPager.LoadCallback<NoticeBean> callback, boolean reload) {
        // A reload sends a null context, so the server starts from the top; otherwise pageContext
        // carries the position to continue from.
        RequestManager.getInstance().fetchNoticeFeed(
                new NoticeFeedCallback(this, callback, reload),
                reload ? null : pageContext);
    }
 
    @Override
    public void saveRefreshed(List<NoticeBean> items) {
        // A refresh replaces the whole cache: old rows are deleted first, so notices missing from
        // the new page do not survive.
        dbManager.deleteAll(NoticeBean.class);
        dbManager.saveOrUpdateAll(NoticeBean.class, items);
    }

    @Override
    public void saveAppended(List<NoticeBean> items) {
        // Appended pages are merged into the cache without clearing it.
        dbManager.saveOrUpdateAll(NoticeBean.class, items);
    }

    // ///////////////////////////////////////////////////////////////////////////////

    public void onEventMainThread(PostNoticeFeedV2Rsp rsp) {
        refreshList();
    }

    public void refreshList() {
        pager.refresh();
    }

    void dismissProgress() {
        DialogHelper.getInstance().dismiss();
    }

    final void showDeleteDialog() {
    	// Type 0 dialog; its buttons come back through onConfirm and onCancel.
    	DialogHelper.getInstance().setType(0).show(getDialogContext(),
                getString(R.string.notice_delete_confirm));
    }

    private void deleteNotice() {
        // Passes this activity as the delete callback; the id to delete and the progress handling
        // come from the callback methods below.
        new FeedPostController().start(this);
    }

    /**
     * Toggles one row's content between 6 lines and unlimited lines. The expand flag is stored on
     * the bean, and the holder supplies that row's views.
     */
    class ExpandClickListener implements View.OnClickListener {

        private NoticeBean notice;
        private ViewHolder holder;

        public ExpandClickListener(NoticeBean notice, ViewHolder holder) {
            this.notice = notice;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {

            TextView expandView = (TextView) holder
                    .getView(R.id.tv_notice_content_expend);
            TextView contentView = (TextView) holder
                    .getView(R.id.tv_notice_content);

            if (notice.isExpand()) {
                notice.setIsExpand(false);
                contentView.setMaxLines(6);
                expandView.setText(R.string.feed_expand);
            } else {
                notice.setIsExpand(true);
                contentView.setMaxLines(Integer.MAX_VALUE);
                expandView.setText(R.string.feed_retract);
            }
        }
    }

    class ConfirmClickListener implements View.OnClickListener {

        NoticeBean bean;

        public ConfirmClickListener(NoticeBean bean) {
            this.bean = bean;
        }

        /**
         * The view's tag must be a FeedbackTag; its feedbackId keys both the server request and the
         * cached rows.
         */
        @Override
        public void onClick(View v) {
            // The bean is marked finished and the button restyled before the request is sent, so
            // the row shows the read state at once.
            bean.state = NoticeFeedbackState.Finished;
            ((TextView) v).setText("已读");
            ((TextView) v).setTextColor(ResourceUtils
                    .getColor(R.color.login_prompt));
            ((TextView) v)
                    .setBackgroundResource(R.drawable.btn_small_item_selected);
            BaseDao<NoticeBean, Long> object = new BaseDao<NoticeBean, Long>();

            final FeedbackTag tag = (FeedbackTag) v.getTag();
 

            RequestManager.getInstance().sendNotice(
                    new NoticeConfirmCallback(this, v),
                    NoticeCheckState.NoticeChecked, tag.feedbackId);

            if (!EmptyUtils.isNull(tag)) {
                // Every cached row whose noticeId equals the feedback id is set to Finished, so
                // reloading from the cache keeps the read state.
                for (NoticeBean data : object.queryForEq(NoticeBean.class, "noticeId", tag.feedbackId)) {
                    data.state = NoticeFeedbackState.Finished;
                    object.update(data);
                }
            }
        }
    }

    /**
     * Holds a notice's feedback id together with its class ids, to be stored as a view tag for the
     * confirm click.
     */
    public class FeedbackTag {
        long feedbackId;
        List<Long> classIds;

        public FeedbackTag(long feedbackId, List<Long> classIds) {
            this.feedbackId = feedbackId;
            this.classIds = classIds;
        }
    }

    /*******************************************************
     * 删除界面内容相关接口
     *******************************************************/
    Long selectedNoticeId;

    @Override
    public void onConfirm(int btnPosition) {
        switch (btnPosition) {
            case CONFIRM_OK:
                deleteNotice();
                break;
            default:
                break;
        }
    }

    private void resetList() {
        pager.reset();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onCancel(int btnPosition) {

    }

    @Override
    public boolean isValid() {
        // selectedNoticeId must be set before this is called; the Long is unboxed for the comparison.
        return selectedNoticeId > 0;
    }

    /**
     * A delete sends no photos and only empty link text.
     */
    @Override
    public List<String> getPicPaths() {
        return null;
    }

    @Override
    public LinkText getLinkText() {
        return new LinkText("");
    }

    @Override
    public void onPreparing() {
        DialogHelper.getInstance().showLoading(
                getString(R.string.homework_deleting), getDialogContext());
    }

    @Override
    public void onFinished() {
        // Removes the cached row for selectedNoticeId and rebuilds the list from the cache. It
        // then uses the newest remaining notice, if there is one, to update the plugin preview.
        BaseDao<NoticeBean, Long> object = new BaseDao<NoticeBean, Long>();

        object.delete(object.queryForId(NoticeBean.class, selectedNoticeId));
        resetList();
        DialogHelper.getInstance().dismiss();
        
        final NoticeBean latest = object.queryLatest(NoticeBean.class);
        if(latest!=null&&latest.noticeFeed!=null){
        	onFirstNoticeLoaded(latest.noticeFeed);
        }
        
    }
    
    /**
     * If the notice has no text but does have photos, the preview shows the image placeholder
     * instead of empty text. A "plugin" FeedItem is then posted so subscribers can show the new
     * preview.
     */
    void onFirstNoticeLoaded(NoticeFeedV2 latest) {
    	String content = latest.getContent();
    	if(EmptyUtils.isEmpty(latest.getContent()) && EmptyUtils.isNotEmpty(latest.getPhotoURLs())){
    		content = "[图片]";
    	}
    	DataStore.getInstance().updatePluginContent("NoticePlugin", content, latest.getCreateTime());
    	
		EventBus.getDefault().post(new FeedItem("plugin", null));
	}

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
        DialogHelper.getInstance().dismiss();
    }

    @Override
    public Long getDeletedNoticeId() {
        return selectedNoticeId;
    }

    /**
     * Text to put on the clipboard when the copy item is chosen from the dialog.
     */
    String copiedText;

    @Override
    public void onDialogItemClick(String value, int position) {
        // 仅拷贝

        if (position == 0 && value != null
                && value.equals(getResources().getStringArray(
                R.array.chat_dialog_copy)[0])) {
            LogGate.debug(TAG, "only copy ...");
            ClipboardUtils.copyText(copiedText);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the publish screen triggers a refresh; a cancel or any
        // other request code is ignored.
        if (requestCode == REQUEST_PUBLISH) {//发布公告
            if (resultCode == RESULT_OK) {
                refreshList();
            }
        }
    }
}
