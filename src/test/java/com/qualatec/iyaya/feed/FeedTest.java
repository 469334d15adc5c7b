package com.qualatec.iyaya.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.qualatec.iyaya.AppDriver.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.module.feed.classfeed.FeedPublishActivity;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.util.ClickThrottle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/** Jobs F1-F14: the class feed tab, its actions, detail, publishing, activities, grow record and messages. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AccountManager.getInstance().logout();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A post already on the server, by the seed user with this id. */
    private Store.Post post(long userId, String text, long... classIds) {
        Store.Post post = new Store.Post();
        post.id = server.store.nextId();
        post.userId = userId;
        for (long id : classIds) {
            post.classIds.add(id);
        }
        post.createTime = System.currentTimeMillis();
        post.text = text;
        server.store.posts.add(0, post);
        return post;
    }

    private MainActivity main;

    /** Logs in and opens the class feed tab; returns its list once the first page is in. */
    private ListView feedTab(String phone) throws Exception {
        main = logIn(server, phone, "123456");
        main.findViewById(R.id.main_tab_feed).performClick();
        settle();
        return (ListView) feedFragment().getView().findViewById(R.id.list);
    }

    private Fragment feedFragment() {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_feed_container);
    }

    /** A photo in the device's gallery. */
    static String photo(String name, String bytes) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.getBytes("UTF-8"));
        }
        return file.getAbsolutePath();
    }

    /** On the publish screen: picks the photos in the album, types the text and taps send. */
    static void publish(FeedPublishActivity publish, String text, String... photos) throws Exception {
        if (photos.length > 0) {
            View add = tile(publish);
            add.performClick();
            Intent album = shadowOf(publish).getNextStartedActivity();
            ArrayList<String> picked = new ArrayList<>();
            for (String each : photos) {
                picked.add(each);
            }
            shadowOf(publish).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selected_pic", picked));
        }
        ((TextView) publish.findViewById(R.id.webView_publish_work)).setText(text);
        Thread.sleep(ClickThrottle.THROTTLE_INTERVAL_MS);
        publish.findViewById(R.id.titleBar_right_text).performClick();
        idle();
    }

    /** The photo grid's add tile. */
    static View tile(Activity publish) {
        ViewGroup grid = publish.findViewById(R.id.gridView_publish_photo);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.imgView_publish_photo);
    }

    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** The feed the list caches under this text, once the server has it. */
    static FeedBean cached(String text) throws Exception {
        for (FeedBean bean : UserDatabaseHelper.getHelper().getFeedDetailDao().queryForAll()) {
            if (!bean.isFake && bean.feed.content.getText().equals(text)) {
                return bean;
            }
        }
        return null;
    }

    /** The row whose text contains {@code text}, laid out as on a tall screen. */
    static View row(ListView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View content = list.getChildAt(i).findViewById(R.id.class_feed_fragment_content);
            if (content instanceof TextView && ((TextView) content).getText().toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void teacherPublishesTextWithTwoPhotosAndTheFeedShowsThemFromTheServer() throws Exception {
        ListView list = feedTab("13800000002");
        feedFragment().getView().findViewById(R.id.titleBar_right_btn).performClick();
        FeedPublishActivity publish = follow(main);
        publish(publish, "运动会开始了", photo("a.jpg", "first photo"), photo("b.jpg", "second photo"));
        assertTrue(publish.isFinishing());
        // At once: the unsent post on top of the list.
        assertTrue(row(list, "运动会开始了") != null);
        assertTrue(UserDatabaseHelper.getHelper().getFeedDetailDao().queryForEq("isFake", true).size() > 0
                || cached("运动会开始了") != null);

        waitFor(() -> !server.store.posts.isEmpty());
        Store.Post post = server.store.posts.get(0);
        assertEquals("运动会开始了", post.text);
        assertEquals(2, post.photos.size());
        waitFor(() -> {
            try {
                return cached("运动会开始了") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<String> urls = cached("运动会开始了").feed.photoList;
        assertEquals("first photo", get(urls.get(0)));
        assertEquals("second photo", get(urls.get(1)));
        // The unsent row has become the server's feed.
        settle();
        View real = row(list, "运动会开始了");
        assertEquals(View.VISIBLE, real.findViewById(R.id.class_feed_fragment_delete_btn).getVisibility());
        ViewGroup photos = real.findViewById(R.id.class_feed_fragment_photos_stub);
        assertEquals(2, ((ViewGroup) photos.getChildAt(0)).getChildCount());
    }

    @Test
    public void parentLikesAndUnlikesAClassmatesPost() throws Exception {
        Store.Post post = post(201, "今天我们去公园", 11);
        ListView list = feedTab("13900000001");
        View row = row(list, "今天我们去公园");
        assertEquals("张老师", text(row, R.id.class_feed_fragment_name));

        row.findViewById(R.id.class_feed_fragment_like).performClick();
        settle();
        assertEquals(1, post.likes.size());
        assertEquals(401L, (long) post.likes.get(0));
        assertEquals("1", text(row, R.id.class_feed_fragment_like));
        assertTrue(text(row, R.id.class_feed_fragment_like_member).contains("王小明家长"));

        row.findViewById(R.id.class_feed_fragment_like).performClick();
        settle();
        assertTrue(post.likes.isEmpty());
        assertEquals(View.GONE, row.findViewById(R.id.class_feed_fragment_like_ll).getVisibility());
    }
}
