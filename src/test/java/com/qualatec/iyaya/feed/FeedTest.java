package com.qualatec.iyaya.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.qualatec.iyaya.AppDriver.*;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** Logs in and opens the class feed tab; returns its list once the first page is in. */
    private ListView feedTab(String phone) throws Exception {
        MainActivity main = logIn(server, phone, "123456");
        main.findViewById(R.id.main_tab_feed).performClick();
        settle();
        Fragment feed = main.getSupportFragmentManager().findFragmentById(R.id.main_feed_container);
        return (ListView) feed.getView().findViewById(R.id.list);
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
