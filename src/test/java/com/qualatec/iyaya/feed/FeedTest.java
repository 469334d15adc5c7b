/*
 * Drives the class feed under Robolectric against a StubServer that each test starts and seeds
 * with posts, comments and messages in its store. Tests log in, open the feed tab, pull the first
 * page and then act on rows that helpers find by their text. They check the result both in the
 * views and in the store's lists. Publishing goes through FeedPublishActivity: the post first
 * shows as an unsent row stored in the local feed table, and once the server has it, it is
 * replaced by the server's feed. The main field is set by feedTab or launch and is read by
 * feedFragment and the assertions, so one of these must run first.
 */
package com.qualatec.iyaya.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.qualatec.iyaya.AppDriver.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.data.bean.PushBean;
import com.qualatec.iyaya.jsbridge.WebActivity;
import com.qualatec.iyaya.module.feed.audio.BabyStoryActivity;
import com.qualatec.iyaya.module.feed.classfeed.ClassAmusementActivity;
import com.qualatec.iyaya.module.feed.classfeed.ClassAmusementDetailActivity;
import com.qualatec.iyaya.module.feed.classfeed.FeedDetailActivity;
import com.qualatec.iyaya.module.feed.classfeed.FeedPublishActivity;
import com.qualatec.iyaya.module.feed.classfeed.MineMessageActivity;
import com.qualatec.iyaya.module.feed.video.PlayerActivity;
import com.qualatec.iyaya.module.push.PushTypes;
import com.qualatec.thrift.common.Count;
import com.qualatec.thrift.common.CountType;
import com.qualatec.thrift.feed.Amusement;
import com.qualatec.iyaya.ui.common.PersonalCardActivity;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.util.ClickThrottle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

/** Jobs F1-F14: the class feed tab, its actions, detail, publishing, activities, grow record and messages. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * Restarted for every test, so each test sees only the store contents it seeds itself.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        loggedOut();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A post already on the server, by the seed user with this id. */
    private Store.Post post(long userId, String text, long... classIds) {
        // Inserted at index 0, so the post most recently added here comes first in the store, as
        // the paging test relies on.
        Store.Post post = new Store.Post();
        // nextId comes from the store, so post ids do not collide with the ids of comments made
        // the same way.
        post.id = server.store.nextId();
        post.userId = userId;
        for (long id : classIds) {
            post.classIds.add(id);
        }
        // Timestamped with the test machine's current time.
        post.createTime = System.currentTimeMillis();
        post.text = text;
        server.store.posts.add(0, post);
        return post;
    }

    /**
     * Set by feedTab or launch; feedFragment and most assertions read it.
     */
    private MainActivity main;

    /** Logs in and opens the class feed tab; returns its list once the first page is in. */
    private ListView feedTab(String phone) throws Exception {
        // Logs in as the given account with the shared password "123456".
        main = logIn(server, phone, "123456");
        main.findViewById(R.id.main_tab_feed).performClick();
        settle();
        ListView list = feedFragment().getView().findViewById(R.id.list);
        // Pulls the list so that the first page is loaded before any row is looked up.
        pull(list);
        return list;
    }

    private Fragment feedFragment() {
        // The feed fragment lives in the main screen's feed container; it is only there after the
        // feed tab has been opened.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_feed_container);
    }

    /** On the publish screen: picks the photos in the album, types the text and taps send. */
    static void publish(FeedPublishActivity publish, String text, String... photos) throws Exception {
        // With no photos, the album is never opened and only the text is sent.
        if (photos.length > 0) {
            pick(publish, photos);
        }
        send(publish, text);
    }

    /** Picks the photos in the album that the add tile opens. */
    static void pick(FeedPublishActivity publish, String... photos) {
        // The add tile opens the album; its result is handed back at once with the paths in
        // "selected_pic".
        tile(publish).performClick();
        Intent album = shadowOf(publish).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        for (String each : photos) {
            picked.add(each);
        }
        shadowOf(publish).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selected_pic", picked));
    }

    static void send(FeedPublishActivity publish, String text) throws Exception {
        ((TextView) publish.findViewById(R.id.webView_publish_work)).setText(text);
        // Waits out ClickThrottle's interval before tapping send, so the tap is not dropped after
        // the clicks just made.
        Thread.sleep(ClickThrottle.THROTTLE_INTERVAL_MS);
        publish.findViewById(R.id.titleBar_right_text).performClick();
        idle();
    }

    /** The photo grid's add tile. */
    static View tile(Activity publish) {
        ViewGroup grid = publish.findViewById(R.id.gridView_publish_photo);
        // Measures and lays out the grid at 480×800, so its children exist even though the
        // activity is not on screen.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        // The add tile is the grid's last child, after any picked photos.
        return grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.imgView_publish_photo);
    }

    /** Whether the unsent post with this text is stored as failed. */
    static boolean failed(String text) throws Exception {
        // Unsent posts are stored with isFake true; the check matches the text and also needs the
        // flagged mark that a failed upload sets.
        for (FeedBean bean : UserDatabaseHelper.getHelper().getFeedDetailDao().queryForEq("isFake", true)) {
            if (bean.fakeFeed.linkText.getText().equals(text) && bean.fakeFeed.flagged) {
                return true;
            }
        }
        return false;
    }

    /** The feed the list caches under this text, once the server has it. */
    static FeedBean cached(String text) throws Exception {
        for (FeedBean bean : UserDatabaseHelper.getHelper().getFeedDetailDao().queryForAll()) {
            // Skips unsent rows and returns the server's feed with this text, or null if the
            // server's copy has not been cached yet.
            if (!bean.isFake && bean.feed.content.getText().equals(text)) {
                return bean;
            }
        }
        return null;
    }

    /** The row whose text contains {@code text}, laid out as on a tall screen. */
    static View row(ListView list, String text) {
        // Returns the first row whose content contains the text, or null when none does, which is
        // what the deletion tests assert.
        for (View row : rows(list)) {
            View content = row.findViewById(R.id.class_feed_fragment_content);
            if (content instanceof TextView && ((TextView) content).getText().toString().contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** Types into the comment popup the row's button or line opened, and sends. */
    static void send(String text) {
        // Reads the latest popup from the application shadow, so it must be called right after the
        // button or line that opens the comment popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) popup.getContentView().findViewById(R.id.popup_input_et)).setText(text);
        popup.getContentView().findViewById(R.id.popup_input_send_btn).performClick();
    }

    /** Long-presses a comment line and picks the menu entry. */
    static void commentMenu(View line, int entry) {
        // The long press opens a menu; in these tests entry 0 copies the comment and entry 1
        // deletes it.
        line.performLongClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, entry, entry);
        idle();
    }

    /** Taps the clickable part of the line's text that reads {@code part}. */
    static void tapSpan(TextView line, String part) {
        Spanned text = (Spanned) line.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Compares the exact text covered by each span, so a span that contains part but is
            // longer does not match.
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(part)) {
                span.onClick(line);
                return;
            }
        }
        // Fails the test when no span reads exactly part.
        throw new AssertionError("no link " + part + " in " + text);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void teacherPublishesTextWithTwoPhotosAndTheFeedShowsThemFromTheServer() throws Exception {
        ListView list = feedTab("13800000002");
        // The title bar's right button opens the publish screen.
        feedFragment().getView().findViewById(R.id.titleBar_right_btn).performClick();
        FeedPublishActivity publish = follow(main);
        // photo from AppDriver writes a file with the given content and returns its path; get
        // later reads the uploaded copy back for comparison.
        publish(publish, "运动会开始了", photo("a.jpg", "first photo"), photo("b.jpg", "second photo"));
        // The publish screen closes as soon as send is tapped, before the upload has finished.
        assertTrue(publish.isFinishing());
        // At once: the unsent post on top of the list.
        assertTrue(row(list, "运动会开始了") != null);

        // The upload runs in the background, so the test polls the store.
        waitFor(() -> !server.store.posts.isEmpty());
        Store.Post post = server.store.posts.get(0);
        assertEquals("运动会开始了", post.text);
        assertEquals(2, post.photos.size());
        // cached throws checked exceptions that the lambda cannot, so they are rethrown as
        // AssertionError.
        waitFor(() -> {
            try {
                return cached("运动会开始了") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<String> urls = cached("运动会开始了").feed.photoList;
        // Each served photo URL returns the content of the file picked for it, in the order
        // picked.
        assertEquals("first photo", get(urls.get(0)));
        assertEquals("second photo", get(urls.get(1)));
        // The unsent row has become the server's feed.
        settle();
        View real = row(list, "运动会开始了");
        // The delete button shows on the teacher's own post once it is the server's feed.
        assertEquals(View.VISIBLE, real.findViewById(R.id.class_feed_fragment_delete_btn).getVisibility());
        ViewGroup photos = real.findViewById(R.id.class_feed_fragment_photos_stub);
        // Both photos are shown in the first child of the photos stub.
        assertEquals(2, ((ViewGroup) photos.getChildAt(0)).getChildCount());
    }

    @Test
    public void parentCommentsRepliesCopiesAndDeletesOwnComment() throws Exception {
        Store.Post post = post(201, "小朋友们在画画", 11);
        // A comment by the teacher, 201, on the teacher's own post, so the parent has a line to
        // reply to.
        Store.Comment teachers = new Store.Comment();
        teachers.id = server.store.nextId();
        teachers.userId = 201;
        teachers.text = "欢迎家长评论";
        post.comments.add(teachers);
        View row = row(feedTab("13900000001"), "小朋友们在画画");
        ViewGroup lines = row.findViewById(R.id.classGroup_ll_chat);
        assertEquals(1, lines.getChildCount());

        // The reply button opens the comment popup for a new comment on the post itself.
        row.findViewById(R.id.class_feed_fragment_reply).performClick();
        send("画得真好");
        settle();
        assertEquals("画得真好", post.comments.get(1).text);
        // A replyTo of 0 marks a comment on the post rather than a reply to someone.
        assertEquals(0, post.comments.get(1).replyTo);
        assertEquals(2, lines.getChildCount());

        // A tap on the teacher's line replies to the teacher.
        lines.getChildAt(0).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("回复张老师：", ((TextView) popup.getContentView().findViewById(R.id.popup_input_et)).getHint().toString());
        send("谢谢老师");
        settle();
        // A reply to the teacher's line stores the teacher's id, 201, as replyTo, and the new line
        // reads as a reply to that name.
        assertEquals(201, post.comments.get(2).replyTo);
        assertEquals(3, lines.getChildCount());
        assertTrue(((TextView) lines.getChildAt(2)).getText().toString().contains("回复 张老师"));

        // Own line: copy, then delete.
        commentMenu(lines.getChildAt(1), 0);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().contains("画得真好"));
        commentMenu(lines.getChildAt(1), 1);
        settle();
        assertEquals(2, post.comments.size());
        assertEquals("谢谢老师", post.comments.get(1).text);
        assertEquals(2, lines.getChildCount());
    }

    @Test
    public void aPostWithTenCommentsShowsThemAllWithoutShowMore() throws Exception {
        Store.Post post = post(201, "十条评论", 11);
        // Ten comments, each with its own id from the store, all by the teacher.
        for (int i = 0; i < 10; i++) {
            Store.Comment comment = new Store.Comment();
            comment.id = server.store.nextId();
            comment.userId = 201;
            comment.text = "第" + i + "条";
            post.comments.add(comment);
        }
        View row = row(feedTab("13900000001"), "十条评论");
        assertEquals(10, ((ViewGroup) row.findViewById(R.id.classGroup_ll_chat)).getChildCount());
        // With ten comments, all of them are shown and the show-more control stays hidden.
        assertEquals(View.GONE, row.findViewById(R.id.class_feed_fragment_show_more).getVisibility());
    }

    @Test
    public void aCommentOverTheLengthLimitIsRefused() throws Exception {
        Store.Post post = post(201, "今天的午餐", 11);
        View row = row(feedTab("13900000001"), "今天的午餐");
        row.findViewById(R.id.class_feed_fragment_reply).performClick();
        StringBuilder text = new StringBuilder();
        // Builds 1001 characters, which the screen refuses with the class_enter_long_empty message
        // instead of sending.
        for (int i = 0; i < 1001; i++) {
            text.append('字');
        }
        send(text.toString());
        settle();
        assertTrue(post.comments.isEmpty());
        assertEquals(main.getString(R.string.class_enter_long_empty),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void parentCollectsAPostAndFindsItInTheGrowRecord() throws Exception {
        Store.Post post = post(201, "春游合影", 11);
        View row = row(feedTab("13900000001"), "春游合影");
        TextView collect = row.findViewById(R.id.class_feed_fragment_collection);
        assertEquals(main.getString(R.string.collect_to_grow_up_album), collect.getText().toString());
        collect.performClick();
        settle();
        // The store records the collecting user, 401, the parent logged in here.
        assertTrue(post.collects.contains(401L));
        // The button's label switches from the collect prompt to the collected text.
        assertEquals(main.getString(R.string.collected_grow_up_album), collect.getText().toString());

        main.findViewById(R.id.main_tab_me).performClick();
        main.findViewById(R.id.ll_grow).performClick();
        Activity record = follow(main);
        settle();
        boolean found = false;
        for (View each : rows((ListView) record.findViewById(R.id.list))) {
            View content = each.findViewById(R.id.content);
            // Accumulates over every row, so the check passes if any row of the grow record shows
            // the post's text.
            found |= content instanceof TextView && "春游合影".equals(((TextView) content).getText().toString());
        }
        assertTrue(found);
    }

    @Test
    public void teacherDeletesOwnPost() throws Exception {
        post(201, "明天放假", 11);
        ListView list = feedTab("13800000002");
        View row = row(list, "明天放假");
        // The teacher's own post offers no collect button.
        assertEquals(View.GONE, row.findViewById(R.id.class_feed_fragment_collection).getVisibility());
        row.findViewById(R.id.class_feed_fragment_delete_btn).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(server.store.posts.isEmpty());
        // The row is gone from the list as well as from the store.
        assertEquals(null, row(list, "明天放假"));
    }

    @Test
    public void aPostWhoseUploadFailsIsMarkedFailedAndRetrySendsIt() throws Exception {
        ListView list = feedTab("13800000002");
        feedFragment().getView().findViewById(R.id.titleBar_right_btn).performClick();
        FeedPublishActivity publish = follow(main);
        String photo = photo("c.jpg", "third photo");
        pick(publish, photo);
        // The photo is gone from the device by the time the queue uploads it.
        new File(photo).delete();
        send(publish, "雨天的操场");
        // The queue tries four times, 4, 8 and 12 s apart, then marks the unsent post failed.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end && !failed("雨天的操场"); ) {
            idle();
            Thread.sleep(100);
        }
        assertTrue(failed("雨天的操场"));
        assertTrue(server.store.posts.isEmpty());
        // Pulls the list so that it reloads and shows the failed post with its retry button.
        pull(list);
        View row = row(list, "雨天的操场");
        assertEquals(View.VISIBLE, row.findViewById(R.id.class_feed_retry).getVisibility());

        // Writes the photo again at the same path, so the retry finds the file the post still
        // refers to.
        photo("c.jpg", "third photo");
        row.findViewById(R.id.class_feed_retry).performClick();
        waitFor(() -> !server.store.posts.isEmpty());
        assertEquals("雨天的操场", server.store.posts.get(0).text);
        // The retried post carries its one photo, and the served copy matches the rewritten file.
        assertEquals(1, server.store.posts.get(0).photos.size());
        waitFor(() -> {
            try {
                return cached("雨天的操场") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("third photo", get(cached("雨天的操场").feed.photoList.get(0)));
    }

    @Test
    public void theNewMessageCountOpensMyMessagesAndAMessageOpensTheDetail() throws Exception {
        Store.Post post = post(401, "宝贝学会了骑车", 11);
        Store.Message message = new Store.Message();
        message.postId = post.id;
        message.fromUserId = 201;
        // The message is of type 1, from the teacher, 201, on the parent's post, and stored under
        // the parent's id 401.
        message.type = 1;
        message.text = "真棒";
        message.createTime = System.currentTimeMillis();
        server.store.messages.put(401L, new ArrayList<>(java.util.Arrays.asList(message)));
        logIn(server, "13900000001", "123456");
        // A push told of one new message.
        PushBean bean = PushBean.getPushBean();
        bean.countMyFeed = 1;
        PushBean.updatePushBean(bean);
        // Relaunches after the count is stored in the PushBean, so the feed tab reads the new
        // count when it opens.
        main = (MainActivity) launch();
        main.findViewById(R.id.main_tab_feed).performClick();
        settle();
        TextView count = feedFragment().getView().findViewById(R.id.class_feed_new_my_feed_text);
        assertEquals("1条新消息", count.getText().toString());
        count.performClick();
        Activity messages = follow(main);
        assertTrue(messages instanceof MineMessageActivity);
        settle();
        View item = null;
        for (View each : rows((ListView) messages.findViewById(R.id.xlv_mine_message))) {
            // Keeps the last row that has the message item layout, skipping any row without it.
            item = each.findViewById(R.id.mine_message_item_layout) != null ? each : item;
        }
        assertEquals("张老师", text(item, R.id.mine_message_item_nickname));
        assertEquals("真棒", text(item, R.id.mine_message_item_comment));
        item.findViewById(R.id.mine_message_item_layout).performClick();
        Activity detail = follow(messages);
        assertTrue(detail instanceof FeedDetailActivity);
        settle();
        assertTrue(row((ListView) detail.findViewById(R.id.list), "宝贝学会了骑车") != null);

        // Clear empties the list here and on the server.
        messages.findViewById(R.id.titleBar_right_text).performClick();
        settle();
        // The store drops the user's entry entirely rather than keeping an empty list.
        assertTrue(server.store.messages.get(401L) == null);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.mine_message_empty_view_fl).getVisibility());
    }

    @Test
    public void aMessagePushShowsTheBarAndTheBadgeUntilReadAndRefreshed() throws Exception {
        ListView list = feedTab("13800000002");
        View badge = main.findViewById(R.id.main_tab_feed_badge);
        View bar = feedFragment().getView().findViewById(R.id.class_feed_new_my_feed_text_layout);
        // Nothing new right after logging in.
        assertEquals(View.GONE, badge.getVisibility());
        // A count-value push whose value is "6"; the bar shows it as "6条新消息" and the tab badge
        // appears.
        Count count = new Count();
        count.type = CountType.CountType_Value;
        count.value = "6";
        push(PushTypes.MYFEED_TYPE, count);
        assertEquals("6条新消息", text(bar, R.id.class_feed_new_my_feed_text));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Reading the messages hides the bar; the next refresh clears the new-feed flag and the badge.
        bar.findViewById(R.id.class_feed_new_my_feed_text).performClick();
        // Tapping the bar hides it at once, but the badge stays until the next refresh.
        assertEquals(View.GONE, bar.getVisibility());
        pull(list);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void anActivityOpensItsDetailAndJoiningPublishesIntoIt() throws Exception {
        feedTab("13900000001");
        main.findViewById(R.id.main_tab_me).performClick();
        main.findViewById(R.id.lv_amusement).performClick();
        Activity activities = follow(main);
        assertTrue(activities instanceof ClassAmusementActivity);
        settle();
        View first = null;
        for (View each : rows((ListView) activities.findViewById(R.id.class_activity_list))) {
            // Keeps the first row that has a topic, skipping rows without one.
            first = first == null && each.findViewById(R.id.class_amusement_topic) != null ? each : first;
        }
        assertEquals("亲子运动会", text(first, R.id.class_amusement_topic));
        first.performClick();
        Activity detail = follow(activities);
        assertTrue(detail instanceof ClassAmusementDetailActivity);
        settle();
        assertEquals("亲子运动会", ((TextView) detail.findViewById(R.id.class_amusement_topic)).getText().toString());

        detail.findViewById(R.id.class_amusement_join).performClick();
        FeedPublishActivity publish = follow(detail);
        publish(publish, "我们跑了第一名");
        waitFor(() -> !server.store.posts.isEmpty());
        // The post is published into the activity the detail was opened for, which is stored as
        // actId 21.
        assertEquals(21, server.store.posts.get(0).actId);
        // Hands result code 20 back for the screen the detail started for result; the wait that
        // follows expects the joined post in the detail's list.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, 20, null);
        waitFor(() -> row((ListView) detail.findViewById(R.id.amusement_detail_list), "我们跑了第一名") != null);
        settle();
        // The participant count goes up to one after the joined post arrives.
        assertEquals("1人参与", ((TextView) detail.findViewById(R.id.class_amusement_count_number)).getText().toString());
    }

    @Test
    public void namesAndLinksInFeedTextOpenTheCardAndTheWebScreen() throws Exception {
        Store.Post post = post(201, "看看这个", 11);
        Store.Comment comment = new Store.Comment();
        comment.id = server.store.nextId();
        comment.userId = 201;
        // A comment holding a link, so that the line carries a clickable URL span next to the
        // author's name.
        comment.text = "活动介绍 http://school.example/sports";
        post.comments.add(comment);
        View row = row(feedTab("13900000001"), "看看这个");
        TextView line = (TextView) ((ViewGroup) row.findViewById(R.id.classGroup_ll_chat)).getChildAt(0);

        // The author's name span opens the personal card for user id "201".
        tapSpan(line, "张老师");
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("201", card.getStringExtra("personal_user_id"));

        // The URL span opens the in-app web screen with the URL unchanged.
        tapSpan(line, "http://school.example/sports");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://school.example/sports", web.getStringExtra("URL"));
    }

    @Test
    public void theFeedLoadsTenPostsAPageAndMoreOnRequest() throws Exception {
        // Twelve posts, each inserted at the front, so the store lists 第12条 first and 第1条 last.
        for (int i = 1; i <= 12; i++) {
            post(201, "第" + i + "条", 11);
        }
        ListView list = feedTab("13900000001");
        // The first page holds ten posts, 第12条 down to 第3条, so 第2条 and 第1条 are not shown yet.
        assertTrue(row(list, "第12条") != null);
        assertTrue(row(list, "第3条") != null);
        assertEquals(null, row(list, "第2条"));
        rows(list);
        // The "查看更多" footer loads the next page, which holds the remaining two posts.
        assertTrue(clickText(list, "查看更多"));
        settle();
        assertTrue(row(list, "第2条") != null);
        assertTrue(row(list, "第1条") != null);
    }

    @Test
    public void theHeaderOpensTheActivityBannerBabyStoriesAndLectures() throws Exception {
        ListView list = feedTab("13900000001");
        rows(list);
        View header = feedFragment().getView();
        ViewPager banner = header.findViewById(R.id.pager);
        // The banner has one page per seed activity, two in all.
        assertEquals(2, banner.getAdapter().getCount());
        // ViewPager child order need not match page order, so the opened detail may be either
        // activity.
        banner.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassAmusementDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A page of the banner: one of the two seed activities.
        long actId = ((Amusement) detail.getSerializableExtra("amusementDetail")).actId;
        assertTrue(actId == 21 || actId == 22);

        header.findViewById(R.id.baby_button).performClick();
        Intent story = shadowOf(main).getNextStartedActivity();
        assertEquals(BabyStoryActivity.class.getName(), story.getComponent().getClassName());
        // The baby story screen gets the baby_story string as its title.
        assertEquals(main.getString(R.string.baby_story), story.getStringExtra("TITLE"));

        header.findViewById(R.id.parent_button).performClick();
        // The lecture button opens the video player.
        assertEquals(PlayerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheEditorWithTextAsksFirst() throws Exception {
        feedTab("13800000002");
        feedFragment().getView().findViewById(R.id.titleBar_right_btn).performClick();
        FeedPublishActivity publish = follow(main);
        ((TextView) publish.findViewById(R.id.webView_publish_work)).setText("写了一半");
        // Back with text in the editor asks before leaving, so the screen stays open.
        pressBack(publish);
        assertFalse(publish.isFinishing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(publish.getString(R.string.feed_back_confirm), shadowOf(ask).getMessage().toString());
        // Confirming leaves the editor without sending, and the store stays empty.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(publish.isFinishing());
        assertTrue(server.store.posts.isEmpty());
    }

    @Test
    public void ownGrowRecordOpensAPostsDetailWhereItIsDeleted() throws Exception {
        post(201, "我的教学记录", 11);
        feedTab("13800000002");
        main.findViewById(R.id.main_tab_me).performClick();
        main.findViewById(R.id.ll_grow).performClick();
        Activity record = follow(main);
        settle();
        // The own record offers the camera to publish.
        assertEquals(View.VISIBLE, record.findViewById(R.id.grow_record_cover_camera).getVisibility());
        View item = null;
        for (View each : rows((ListView) record.findViewById(R.id.list))) {
            View content = each.findViewById(R.id.content);
            item = content instanceof TextView && "我的教学记录".equals(((TextView) content).getText().toString()) ? each : item;
        }
        // Tapping the record opens the post in the feed detail screen.
        item.findViewById(R.id.record_layout).performClick();
        Activity detail = follow(record);
        assertTrue(detail instanceof FeedDetailActivity);
        settle();
        View row = row((ListView) detail.findViewById(R.id.list), "我的教学记录");
        row.findViewById(R.id.class_feed_fragment_delete_btn).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(server.store.posts.isEmpty());
        // Deleting the only post shown also closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void parentLikesAndUnlikesAClassmatesPost() throws Exception {
        Store.Post post = post(201, "今天我们去公园", 11);
        ListView list = feedTab("13900000001");
        View row = row(list, "今天我们去公园");
        // Rows show the author's name, here the teacher's.
        assertEquals("张老师", text(row, R.id.class_feed_fragment_name));

        row.findViewById(R.id.class_feed_fragment_like).performClick();
        settle();
        assertEquals(1, post.likes.size());
        // The like is stored under the parent's id, 401, and the row shows the count and the
        // parent's name.
        assertEquals(401L, (long) post.likes.get(0));
        assertEquals("1", text(row, R.id.class_feed_fragment_like));
        assertTrue(text(row, R.id.class_feed_fragment_like_member).contains("王小明家长"));

        // A second tap on the same button removes the like.
        row.findViewById(R.id.class_feed_fragment_like).performClick();
        settle();
        assertTrue(post.likes.isEmpty());
        // With no likes left, the whole like section is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.class_feed_fragment_like_ll).getVisibility());
    }
}
