/*
 * Shows a feed list whose header holds a banner pager, two shortcut buttons, an unread-messages
 * bar and an empty-state block. ListPager pages the rows with this fragment as its data source:
 * cached pages come from DataStore, and network pages are requested in requestPage.
 * FeedListCallback and AmusementListCallback write their results back into package-visible fields
 * such as pageContext, amusements and headAdapter. initListeners relies on listView being injected
 * in createContentView and on the adapter built in initData. The EventBus registration made in
 * initData is dropped in onDestroy.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.common.AppContext;
import com.qualatec.common.callback.ActionCallback;
import com.qualatec.core.callback.DialogCallback;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.DataStore;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.data.bean.PushBean;
import com.qualatec.iyaya.model.ItemState;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.module.feed.DeleteFakeFeedEvent;
import com.qualatec.iyaya.module.feed.FeedChangedEvent;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.TitleBarFragment;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.view.indicator.CirclePageIndicator;
import com.qualatec.iyaya.view.indicator.IndicatorAdapter;
import com.qualatec.iyaya.view.indicator.PageIndicator;
import com.qualatec.iyaya.view.listview.XListView;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.feed.Amusement;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Title:ClassFeedFragment
 * </p>
 * Description:班级家长圈
 */
public class ClassFeedFragment extends TitleBarFragment
        implements DialogCallback, ActionCallback, ListPager.DataSource<FeedBean> {

    private static final boolean DEBUG = true;
    /**
     * Log tag shared with the package's callback and listener classes.
     */
    static final String TAG = ClassFeedFragment.class.getSimpleName();

    @ViewInject(R.id.list)
    private XListView listView;
    /**
     * FeedAdapter over feeds, built in initData and handed to both listView and listHelper.
     */
    private BaseAdapter adapter;
    private RelativeLayout bannerLayout;
    /**
     * These three are package-visible so AmusementListCallback can update them; they are assigned
     * in addHeaderView and stay null until the header is built.
     */
    ImageView emptyImage;
    ViewPager viewPager;
    HeadBannerAdapter headAdapter;
    private PageIndicator pageIndicator;

    private RelativeLayout myFeedLayout;
    private TextView myFeedText;
    private RelativeLayout emptyLayout;// 列表为空时的空布局
    private TextView emptyButton;// 列表为空时的按钮
    private View babyButton;
    private View parentButton;
    private ListPager<FeedBean> listHelper;
    /**
     * The same list object is given to FeedAdapter and to ListPager, so both work on the same
     * rows, and updateEmptyView reads it.
     */
    private List<FeedBean> feeds = new ArrayList<FeedBean>();
    /**
     * Banner items, replaced by AmusementListCallback on each successful response and read by
     * AmusementClickListener2 for its bounds check.
     */
    List<Amusement> amusements = new ArrayList();
    /**
     * Server paging cursor: restored in initData and replaced after each successful feed response,
     * while a refresh request sends null instead.
     */
    CommonPageContext pageContext = null;
    /**
     * Time of the previous title click for checkDoubleClick; 0 means no first click is pending.
     */
    private long lastClickTime = 0;

    //标注有新信息
    private boolean hasNewFeed = false;


    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_class_feed, null);
        // Injection fills the @ViewInject fields, here listView, from the inflated layout, so it
        // must happen before anything touches them.
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Restores the cursor saved under the "feed" key for the current user, so loading more
        // after a restart continues from the stored position.
        CommonPageContextBean pageContextBean =
                CommonPageContextBean.restorePageContext("feed",
                        AccountManager.getInstance().getCurrentUserId());
        if (pageContextBean != null) {
            this.pageContext = pageContextBean.context;
        } else {
            LogGate.debug(TAG, "context is null");
        }
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against initData running more than once.
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().register(this);
        }

        List<Integer> imageids = new ArrayList<>();
        imageids.add(R.drawable.img_babystory);
        imageids.add(R.drawable.img_forum);

        // feedActionHandler has already been set by its field initializer by the time this runs.
        adapter = new FeedAdapter(getActivity(), R.layout.fragment_class_feed_item,
                feeds, feedActionHandler);
    }

    @Override
    public void initListeners() {
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(false); //初始loading状态为 不允许下拉和上滑刷新
        listView.setPullLoadEnable(false);
        addHeaderView();
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(true);
        // ListPager takes this fragment as its data source and shares the feeds list with the
        // adapter.
        listHelper = new ListPager<FeedBean>(this, listView, adapter, feeds);
        // Reads the unread state first, so hasNewFeed is current for the check below.
        refreshPushState();

        //每次进入首先判断本地缓存是否存在，否刷新
        if (adapter.getCount() == 0 || hasNewFeed) {
            // An empty cached list or a pending new-feed flag starts the list's refresh.
            refreshFeeds();
        }

        // Sets the empty block from the current feeds contents before any network reply arrives.
        updateEmptyView();
    }

    @Override
    public void initViews() {
        setTitleRes(R.string.module_class);
        setRightIcon(R.drawable.ic_title_addfeeds);
        showTitleArrow();
        clearTitleArrow();
    }


    @Override
    public void onRightClick(View view) {
        startPublish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initData, so the bus stops delivering events to a destroyed
        // fragment.
        if (de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code that startPublish uses, so returning from the publish screen
        // scrolls to the top and resets the pager.
        if (requestCode == 102) {
            listView.smoothScrollToPosition(0);
            reloadList();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the second of two clicks less than 200 ms apart scrolls to the top; a single click
        // just records its time, and a null listView also stops here.
        if (!checkDoubleClick(System.currentTimeMillis()) || listView == null) {
            return;
        }
        listView.setSmoothScrollbarEnabled(true);
        listView.smoothScrollToPosition(0);
    }

    /**
     * Returns true when time falls 1 to 199 ms after the recorded click, then clears lastClickTime
     * so a third quick click starts a new pair. Example: clicks at 1000 and 1150 give a gap of 150
     * and return true, and a click at 1300 then sees a gap of 1300, returns false and is stored. A
     * gap of zero or a negative gap also records the time and returns false.
     */
    private boolean checkDoubleClick(long time) {
        long timeD = time - lastClickTime;
        if (timeD > 0 && timeD < 200) {
            lastClickTime = 0;
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    /**
     * 添加轮播
     */
    private void addHeaderView() {
        // Builds the header, wires its buttons, the empty-state block, the banner pager with its
        // indicator and the unread bar, adds it to listView, and then starts the banner request.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View headerView = inflater.inflate(R.layout.fragment_class_feed_head, null);
        babyButton = headerView.findViewById(R.id.baby_button);
        babyButton.setOnClickListener(new BabyStoryClickListener(this));

        parentButton = headerView.findViewById(R.id.parent_button);
        parentButton.setOnClickListener(new PlayerClickListener(this));

        emptyLayout = (RelativeLayout) headerView.findViewById(R.id.empty);
        emptyButton = (TextView) headerView.findViewById(R.id.class_feed_empty_btn);
        bannerLayout = (RelativeLayout) headerView.findViewById(R.id.class_feed_head__banner);
        // The adapter copies amusements when it is constructed, so later data has to arrive
        // through updateData.
        headAdapter = new HeadBannerAdapter(amusements);
        emptyImage = (ImageView) headerView.findViewById(R.id.pager_empty);
        // The placeholder stays visible until AmusementListCallback receives a non-null list.
        emptyImage.setVisibility(View.VISIBLE);
        viewPager = (ViewPager) headerView.findViewById(R.id.pager);
        viewPager.setAdapter(headAdapter);
        pageIndicator = (CirclePageIndicator) headerView
                .findViewById(R.id.indicator);
        pageIndicator.setViewPager(viewPager);
        listView.addHeaderView(headerView);
        myFeedText = (TextView) headerView
                .findViewById(R.id.class_feed_new_my_feed_text);
        myFeedLayout = (RelativeLayout) headerView
                .findViewById(R.id.class_feed_new_my_feed_text_layout);

        myFeedText.setOnClickListener(new MyFeedClickListener(this));
        emptyButton.setOnClickListener(new PublishFeedClickListener(this));

        // Runs once when the header is built, and requestPage fetches the banner again on every
        // feed request.
        fetchAmusementList();
    }

    /**
     * 空白时的显示样式
     */
    final void updateEmptyView() {
        // The empty block lives in the header, so this must not run before addHeaderView has set
        // emptyLayout.
        if (EmptyUtils.isEmpty(feeds)) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public void refreshFeeds() {
        this.listView.autoRefresh();
    }

    final void reloadList() {
        // Delegates to ListPager.reset; it is used after publishing, on FeedChangedEvent and after
        // a local feed is removed.
        listHelper.reset();
    }

    public void startPublish() {
        // activity is the base-class field; the type extra 30 goes to FeedPublishActivity, and
        // request code 102 routes the result back to onActivityResult.
        Intent intent = new Intent(activity, FeedPublishActivity.class);
        intent.putExtra("type", 30);
        startActivityForResult(intent, 102);
    }

    // 未读消息
    public void updatePushState() {
        // countMyFeed drives the unread bar: a positive count shows the bar with the count text,
        // and zero or less hides it.
        PushBean bean = PushBean.getPushBean();
        int nb = bean.countMyFeed;


        // myFeedText is null until addHeaderView has run, and in that case only the flag and the
        // event below are updated.
        if (this.myFeedText != null) {
            if (nb > 0) {
                myFeedText.setText(String.valueOf(nb) + "条新消息");
                myFeedLayout.setVisibility(View.VISIBLE);
            } else {
                myFeedLayout.setVisibility(View.GONE);
            }
        }

        hasNewFeed = bean.isNewFeed;
        // Posts an ItemState with 1 and a flag that is true when there is a new feed or any unread
        // message; for example, a count of 0 with isNewFeed true still posts true.
        de.greenrobot.event.EventBus.getDefault().post(new ItemState(1, bean.isNewFeed || nb > 0));

    }

    public void refreshPushState() {
        updatePushState();
    }

    /**
     * 查询本地的fake feed
     */
    final List<FeedBean> loadFakeFeeds() {
        List<FeedBean> fakeFeeds;
        try {
            // Returns every stored row whose isFake is true; on SQLException the trace is printed
            // and an empty list is returned, so FeedListCallback can loop over the result without
            // a null check.
            fakeFeeds = UserDatabaseHelper.getHelper().getFeedDetailDao().queryBuilder().where().eq("isFake", true).query();
        } catch (SQLException e) {
            e.printStackTrace();
            fakeFeeds = new ArrayList<FeedBean>();
        }
        return fakeFeeds;
    }

    // ---------------------
    // EventBus receivers
    // ---------------------
    public void onEventMainThread(FeedChangedEvent event) {
        if (event != null) {
            // Any non-null FeedChangedEvent resets the pager so it reloads from the start.
            reloadList();
        }
    }

    public void onEventMainThread(DeleteFakeFeedEvent event) {
        if (event != null) {
            // A deleted fake feed only makes the list view refresh, without resetting the pager.
            listView.refreshList();
        }
    }
    // ---------------------
    // Request funtions
    // ---------------------

    /**
     * 获取轮播图
     */
    public void fetchAmusementList() {
        RequestManager.getInstance().fetchAmusementList(new AmusementListCallback(this), null, true);
    }

    void updateIndicatorVisibility(List<Amusement> amusements) {

        if (pageIndicator != null) {
            // With exactly one banner the dots are hidden, and with zero or several banners they
            // are shown.
            if (amusements.size() == 1) {
                ((CirclePageIndicator) pageIndicator).setVisibility(View.GONE);
            } else {
                ((CirclePageIndicator) pageIndicator).setVisibility(View.VISIBLE);
            }
        }
    }

    // ---------------------
    // implements ListPager.DataSource
    // ---------------------

    @Override
    public int getTotalCount() {
        // Counts the rows cached in DataStore, not the server total.
        return DataStore.getInstance().countFeeds();
    }

    @Override
    public List<FeedBean> loadRange(long offset, long count) {
        // Reads a page from the local cache, with the offset and count supplied by ListPager.
        return DataStore.getInstance().getFeedPage(offset, count);
    }

    @Override
    public void requestPage(ListPager.LoadCallback<FeedBean> callback, boolean isRefresh) {
        // A refresh sends a null cursor to start from the first page, while loading more sends the
        // stored pageContext; the callback keeps isRefresh so it can clear the new-feed flag.
        RequestManager.getInstance().fetchFeedList(new FeedListCallback(this, isRefresh, callback),
                isRefresh ? null : this.pageContext, 0L);
        //更新轮播
        fetchAmusementList();
    }

    @Override
    public void saveRefreshed(List<FeedBean> locals) {
        // A refresh replaces the whole cache: it clears first and then saves, so old pages never
        // sit beside the new first page.
        DataStore.getInstance().clearFeeds();
        DataStore.getInstance().saveFeeds(locals);
    }

    @Override
    public void saveAppended(List<FeedBean> locals) {
        // Appended pages are added to the cache without clearing anything.
        DataStore.getInstance().saveFeeds(locals);
    }

    // ---------------------
    // ---------------------
    // FeedActionHandler implementation
    // ---------------------
    FeedAdapter.FeedActionCallback pendingItem;

    /**
     * Handler passed to FeedAdapter in initData; its dialogs use this fragment as their callback.
     */
    private AbstractFeedActionHandler feedActionHandler = new FeedActionHandler2(this, getActivity());

    // ---------------------
    // ---------------------
    // DialogCallback implementation
    // ---------------------
    @Override
    public void onError(String errInfo, int number) {
        LogGate.debug(TAG, "value : " + errInfo + "    number: " + number);
        // The error dialog's answer arrives here as number and is forwarded together with the
        // saved pendingItem.
        feedActionHandler.notifyDialogChoice(pendingItem, number);
    }

    @Override
    public void onLoadStart() {
        // nothing
    }
    // ---------------------

    //---------------------
    //--ActionCallback-----
    //---------------------

    @Override
    public void onConfirm(int which) {
        // Confirming the dialog opened by confirmDelete ends here, and the delete runs whatever
        // which holds.
        feedActionHandler.deleteFeed();
    }

    @Override
    public void onCancel(int which) {

    }


    /**
     * 设置viewPager广告适配器 banner
     */
    public class HeadBannerAdapter extends PagerAdapter implements IndicatorAdapter {

        /**
         * The adapter's own copy of the banner list, replaced only by a non-empty list, so an
         * empty update keeps the old pages.
         */
        List<Amusement> items = new ArrayList<Amusement>();


        public HeadBannerAdapter(List<Amusement> amusements) {
            if (EmptyUtils.isNotEmpty(amusements)) {
                items.clear();
                items.addAll(amusements);
            }
        }

        /**
         * Gives AmusementClickListener2 access to the outer fragment for its bounds check and its
         * activity.
         */
        ClassFeedFragment getFragment() {
            return ClassFeedFragment.this;
        }

        public void updateData(List<Amusement> amusements) {
            if (EmptyUtils.isNotEmpty(amusements)) {
                items.clear();
                items.addAll(amusements);
            }
        }

        @Override
        public int getIconResId(int index) {
            return 0;
        }


        @Override
        public int getCount() {
            return items.size();
        }

        // set when the data changes so that every page is recreated
        private int pendingReset = 0;

        @Override
        public void notifyDataSetChanged() {
            // Marks as many pages as there are items for rebuilding; during the super call
            // ViewPager asks getItemPosition about its live pages. For example, three items give
            // up to three POSITION_NONE answers, so those pages are destroyed and rebuilt from the
            // new items.
            pendingReset = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object view) {
            // Each answer given while the counter is positive uses one count, and after that the
            // PagerAdapter default keeps the page in place.
            if (pendingReset > 0) {
                pendingReset--;
                return POSITION_NONE;
            } else {
                return super.getItemPosition(view);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page is the ImageView itself, so the page view and its key object are the same.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) AppContext.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ImageView view = (ImageView) inflater.inflate(R.layout.fragment_class_feed_head_item, null);
            if (items.get(position).actId == 0) {
                view.setClickable(false);
            } else {
                view.setClickable(true);
            }
            // The listener holds the page position and rechecks bounds and actId when the page is
            // tapped.
            view.setOnClickListener(new AmusementClickListener2(this, position));
            // Loads the photo URL resolved by ImageUrlUtils into the page, using the shared banner
            // display options.
            ImageLoader.getInstance().displayImage(ImageUrlUtils.getImageUrl(items.get(position).getPhotoURL()),
                    view, ImageLoaderUtils.getBannerOptions());

            // The page is added to the container before it is returned, because isViewFromObject
            // matches it by identity.
            container.addView(view);
            return view;
        }


    }


}
