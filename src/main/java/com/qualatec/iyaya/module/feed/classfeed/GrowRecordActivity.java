/*
 * Shows one user's growth-record timeline under a header with avatar, nickname and a day-count
 * text, paged by ListPager through the DataSource methods here. Pages are requested from
 * RequestManager with the saved page context unless a reset asks to start over. Each page is
 * cached per user in the GrowRecordBean table: replaced on refresh, appended otherwise. On the
 * signed-in user's own record the screen adds a message button with a new-message tip and a camera
 * button, and it keeps fake feeds stored locally. A FeedChangedEvent or a return from a started
 * screen reloads the list.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.DataStore;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.data.bean.PushBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.module.feed.FeedChangedEvent;
import com.qualatec.iyaya.module.feed.bean.FakeFeed;
import com.qualatec.iyaya.module.feed.bean.GrowRecordBean;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.iyaya.utils.DateUtils;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.iyaya.view.CircleUrlImageView;
import com.qualatec.iyaya.view.RichTextView;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.iyaya.view.listview.XListView;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.feed.Feed;
import com.qualatec.util.EmptyUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 成长记录
 *
 */
public class GrowRecordActivity extends TitleBarActivity implements ListPager.DataSource<GrowRecordBean> {

    /**
     * Created in the constructor over the feeds list, the same list object ListPager gets later,
     * so the adapter exists before any view does.
     */
    private BaseAdapter adapter;
    /**
     * Page cursor restored in onCreate. requestPage sends null instead of it when resetting.
     */
    CommonPageContext pageContext = null;
    String TAG12 = GrowRecordActivity.class.getSimpleName();

    long userId = 0l;//用户id
    private ListPager feedListHelper;
    private String userAvatar = "";//头像
    private String userNickName = "";//昵称

    private TextView titleText;
    private TextView coverText;

    /**
     * Width left for feed text, set in initHeaderViews.
     */
    int contentWidth;
    private List<GrowRecordBean> feeds = new ArrayList<GrowRecordBean>();
    private View cameraButton;

    private static final int REQUEST_REFRESH = 11;//刷新成长记录
    private static final int REQUEST_FEED_DETAIL = 100;

    public GrowRecordActivity() {
        adapter = new GrowRecordAdapter(this, this, R.layout.activity_grow_record_list_item, feeds);
    }

    @ViewInject(R.id.list)
    private XListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Boxed Long, unboxed for the comparison. A missing extra gives 0, which shows an error
        // toast and finishes before any header view is built.
        Long userId = intent.getLongExtra("UserId", 0l);//获取userId
        if (userId == 0) {
            ToastUtils.show(R.string.error_app);
            finish();
            return;
        }
        this.userId = userId;
        userAvatar = intent.getStringExtra("UserAvator");  //获取头像
        userNickName = intent.getStringExtra("UserNikeName"); //获取昵称
        // The cursor is stored per user under "growRecord", so a saved cursor for this user is
        // reused.
        CommonPageContextBean contextBean = CommonPageContextBean.restorePageContext("growRecord", userId);
        if(contextBean != null){
            this.pageContext = contextBean.context;
        }

        // Must run before the own-record branch below, because it assigns cameraButton.
        initHeaderViews();
        if (userId == AccountManager.getInstance().getCurrentUserId()) {
            //如果是自己的成长记录,则显示消息和照片按钮
            setRightIcon(R.drawable.my_message);
            showRightPopTip(PushBean.hasNewMyFeed());
            cameraButton.setVisibility(View.VISIBLE);
        }
        refreshList();


        // Guarded so that registering the same instance a second time does not throw.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus calls this on the main thread for each posted FeedChangedEvent, and the list
     * reloads.
     */
    public void onEventMainThread(FeedChangedEvent event){
        if (event != null){
            listView.refresh();
        }
    }

    /**
     * Builds the header and footer, binds the adapter and pager, and fills in avatar and nickname.
     * contentWidth is the screen width less dp2px(59) plus 26; with dp2px(59) returning 118, a
     * 720-pixel screen leaves 720 − 144 = 576.
     */
    public void initHeaderViews() {

        //间距
        int distance = DisplayUtils.dp2px(59) + 26;

        //内容宽度=屏幕宽度-间距
        contentWidth = DisplayUtils.getScreenWidth() - distance;
        View headerView = getLayoutInflater().inflate(R.layout.activity_grow_record_header, null);
        coverText = (TextView) headerView.findViewById(R.id.grow_record_cover_text);
        View applyGraight = headerView.findViewById(R.id.grow_record_cover_camera);
        cameraButton = applyGraight;
        CircleUrlImageView coverUv = (CircleUrlImageView) headerView.findViewById(R.id.grow_record_cover_icon);
        TextView coverNickname = (TextView) headerView.findViewById(R.id.grow_record_cover_name);

        View footerView = getLayoutInflater().inflate(R.layout.activity_grow_record_footer, null);
        // Header and footer are added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(true);

        feedListHelper = new ListPager(this, listView, adapter, feeds);

        //为照片按钮设置监听器
        cameraButton.setOnClickListener(new OpenPublishClickListener(this));
        //显示头像
        coverUv.setUrl(userAvatar);
        //显示昵称
        coverNickname.setText(userNickName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the tip on every resume, so returning from MineMessageActivity, which clears
        // the new-message flag, updates it.
        if (userId == AccountManager.getInstance().getCurrentUserId()) {
            showRightPopTip(PushBean.hasNewMyFeed());
        }
    }

    /**
     * Gets the height the text needs by setting the text and a pixel size on the given view, then
     * measuring with the width as an upper bound and the height unbounded. The view keeps the new
     * text and size afterwards.
     */
    final int measureTextHeight(TextView textView, String comment, int textSize, int width) {
        textView.setText(comment);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        return textView.getMeasuredHeight();
    }

    /**
     * Appends one image address per photo of the feed, in photo order. Nothing is added when feed
     * is null.
     */
    void collectImages(GrowRecordBean feedItem, ArrayList<String> images) {
        Feed feed = feedItem.feed;
        FakeFeed fakeFeed = feedItem.fakeFeed;
        for (int i = 0; feed != null && i < feed.photoList.size(); i++) {
            // The fake feed's tag at the same index is used, wrapped as a file-scheme URI, only
            // when that local file exists; otherwise the feed's remote photo entry is used.
            if (fakeFeed != null && EmptyUtils.isNotEmpty(fakeFeed.tags) && new File(fakeFeed.tags.get(i)).exists()) {
                images.add(ImageDownloader.Scheme.FILE.wrap(fakeFeed.tags.get(i)));
            } else {
                images.add(feed.getPhotoList().get(i));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code reloads the list, whatever the result code.
        if ((requestCode == REQUEST_REFRESH || requestCode == REQUEST_FEED_DETAIL)) {
            //刷新列表
            listView.refresh();
        }

    }

    /**
     * 刷新列表
     */
    public void refreshList() {
        if (listView != null)
            listView.startRefresh();
    }

    @Override
    public void loadData() {
        setTitleRes(R.string.activity_group_record_title);
        showBackButton();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        startActivity(new Intent(GrowRecordActivity.this,MineMessageActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_grow_record;
    }

    @Override
    public void requestPage(ListPager.LoadCallback<GrowRecordBean> callback, boolean reset) {
        CommonPageContext context = reset ? null : pageContext;
        RequestManager.getInstance().fetchFavoriteList(new GrowRecordFetchCallback(this, callback), context, userId);
    }

    /**
     * Copies fakeFeed from the stored record with the same feedId onto a fresh item, so locally
     * kept data survives a server refresh. Fake items and items with no stored row are left as
     * they are, and any exception is printed with the item returned unchanged.
     */
    public GrowRecordBean fillFakeFeed(GrowRecordBean item) {
        try {
            Dao<GrowRecordBean, Long> dao = UserDatabaseHelper.getHelper().getDao(GrowRecordBean.class);
            if (dao == null || item == null)
                return item;
            GrowRecordBean growRecordBean = dao.queryForId(item.feedId);
            if (growRecordBean != null) {
                if (!item.isFake && growRecordBean.fakeFeed != null) {
                    item.fakeFeed = growRecordBean.fakeFeed;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }

    final List<GrowRecordBean> queryFakeFeeds() {
        // Fake feeds are returned only on the owner's record, newest first by time. Other users
        // and a database error get an empty list.
        if (AccountManager.getInstance().getCurrentUserId() == userId) {
            try {
                List<GrowRecordBean> fakeFeeds = UserDatabaseHelper.getHelper().getGrowRecordDao()
                        .queryBuilder().orderBy("time", false).where().eq("isFake", true).query();
                return fakeFeeds;
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<GrowRecordBean>();
    }

    //显示相差天数
    void showFeedCount(long fetchMinTime) {
        int count = DateUtils.daysSince(fetchMinTime);
        // A count of 0 or less leaves the cover text as it was.
        if (count > 0) {
            String story = String.format(getString(R.string.activity_group_record_count), count);
            // The span starts one past the first 了 and ends at the first 天, so the text between
            // them is drawn at 80 pixels. If 了 is absent, indexOf gives −1 and the span starts at
            // 0.
            int tdIndex = story.indexOf("了") + 1;
            int dIndex = story.indexOf("天");
            Spannable spanText = new SpannableString(story);
            spanText.setSpan(new AbsoluteSizeSpan(80), tdIndex, dIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            coverText.setText(spanText);
        }
    }

    @Override
    public int getTotalCount() {
        try {
            // Counts only this user's cached rows, and returns 0 on a database error.
            return (int) UserDatabaseHelper.getHelper().getGrowRecordDao()
                    .queryBuilder().where().eq("userId", userId).countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public List<GrowRecordBean> loadRange(long offset, long limit){
        List<GrowRecordBean> list = null;
        try {
            // One page for this user from offset, newest first. Returns null on a database error.
            list = UserDatabaseHelper.getHelper().getGrowRecordDao()
                    .queryBuilder().orderBy("time", false)
                    .offset(offset).limit(limit)
                    .where().eq("userId", userId).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
    @Override
    public void saveRefreshed(List<GrowRecordBean> list) {
        try {
            Dao<GrowRecordBean, Long> dao = UserDatabaseHelper.getHelper().getGrowRecordDao();
            // Deletes only this user's rows before writing the new list through saveAppended.
            List<GrowRecordBean> lst = dao.queryForEq("userId", userId);
            dao.delete(lst);//删除原来的列表
            saveAppended(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void saveAppended(List<GrowRecordBean> list) {
        try {
            // The writes run as SaveFeedsTask inside callBatchTasks of the feed-detail DAO. Any
            // exception is printed and the save is dropped.
            UserDatabaseHelper.getHelper().getFeedDetailDao()
                    .callBatchTasks(new SaveFeedsTask(this, list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Toggles one row between 6 lines and the full text. The state lives in the item's selected
     * flag, so it follows the data rather than the recycled row.
     */
    class ExpandClickListener implements View.OnClickListener {
        private GrowRecordBean item;

        private ViewHolder holder;

        public ExpandClickListener(GrowRecordBean item,
                                   ViewHolder holder) {
            this.item = item;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            RichTextView content = (RichTextView) holder.getView(R.id.content);
            TextView expand = (TextView) holder.getView(R.id.class_feed_fragment_content_expend);
            // Selected means expanded: this tap collapses the text to 6 lines with the expand
            // label; otherwise it shows every line with the retract label.
            if (item.getSelected()) {
                item.setSelected(false);
                content.setMaxLines(6);
                expand.setText(R.string.feed_expand);
            } else {
                item.setSelected(true);
                content.setMaxLines(Integer.MAX_VALUE);
                expand.setText(R.string.feed_retract);
            }
        }
    }
}
