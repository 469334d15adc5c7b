/*
 * Shows a single feed whose id comes from the "feedId" intent extra. It fetches the feed through
 * RequestManager with FeedDetailLoadCallback into a list with pull refresh and load-more turned
 * off. Delete confirmations and action errors are forwarded to a DeleteConfirmAction presenter.
 * The back key, the title-bar back button and onDestroy all route through close.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.qualatec.common.callback.ActionCallback;
import com.qualatec.common.dialog.DeleteDialogCallback;
import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.BaseActivity;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.view.listview.XListView;

import java.util.List;

/**
 * 动态详情界面
 */
public class FeedDetailActivity extends TitleBarActivity implements DeleteDialogCallback, ActionCallback {

    static final String TAG = BaseActivity.class.getSimpleName();

    XListView listView;
    List<FeedBean> feeds;

    FeedAdapter.FeedActionCallback viewHolder;
    private long feedId = 0;
    /**
     * Handles deletion for the shown feed; onConfirm and onError forward to it.
     */
    AbstractFeedActionHandler presenter = new DeleteConfirmAction(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void loadData() {
        showBackButton();
        setTitleText(getResources().getString(R.string.feed_detail_title));
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // A missing extra reads as 0, which counts as no feed: the screen finishes without loading
        // anything.
        Long id = intent.getLongExtra("feedId", 0);
        if(id == 0){
            finish();
            return;
        }

        feedId = id;
        LogGate.debug("FeedDetailActivity","feedId  " +feedId);
        listView = (XListView)findViewById(R.id.list);
        // Paging and pull refresh are turned off because the list only shows the one fetched feed.
        listView.setPullLoadEnable(false);
        listView.setAutoLoadEnable(false);
        listView.setPullRefreshEnable(false);

        RequestManager.getInstance().fetchFeed(new FeedDetailLoadCallback(this), feedId);


    }

    final void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        close();
        super.onDestroy();
    }

    @Override
    public void onLeftClick(View v) {
        close();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            close();
        }
        // The back key still reaches super after close, so the base class handling also runs.
        return super.onKeyDown(keyCode, event);
    }


    // dialog delete action
    @Override
    public void onConfirm(int which) {
        LogGate.debug(TAG,"delete feed action");
        // Confirming the dialog carries out the delete through the presenter.
        presenter.deleteFeed();
    }

    @Override
    public void onCancel(int which) {
        //do nothing.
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
