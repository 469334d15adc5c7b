package com.qualatec.iyaya.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.qualatec.iyaya.AppDriver.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.PersonCache;
import com.qualatec.iyaya.module.chat.ui.PrivateChatActivity;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.ui.common.AlbumActivity;
import com.qualatec.iyaya.ui.common.PersonalCardActivity;
import com.qualatec.iyaya.ui.homepage2.HomepagePlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Jobs C1-C10: chat between the seed's teacher and parent, through the chat screens. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final String TEACHER = "13800000002";
    private static final String PARENT = "13900000001";

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // No login kept from an earlier test, in memory or in the account database.
        while (AccountManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().logout();
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The chat user name the app logs in with: the user's code (creation time), "_", the user id. */
    private String chatUser(long userId) {
        return server.store.createTime + "_" + userId;
    }

    /** Logs in and waits until the login's config sync has stored the address book. */
    private MainActivity logInWithAddressBook(String account) throws InterruptedException {
        MainActivity main = logIn(server, account, "123456");
        waitFor(() -> PersonCache.getInstance().getCachedCount() > 0);
        return main;
    }

    /** Opens the private chat from the person's card, as its message button does. */
    private PrivateChatActivity chatFromCard(long userId) throws InterruptedException {
        Intent card = new Intent(RuntimeEnvironment.getApplication(), PersonalCardActivity.class)
                .putExtra(PersonalCardActivity.EXTRA_PERSONAL_USER_ID, String.valueOf(userId));
        Activity activity = Robolectric.buildActivity(PersonalCardActivity.class, card).setup().get();
        activity.findViewById(R.id.personal_card_btn_msg).performClick();
        return follow(activity);
    }

    private static void sendText(Activity chat, String text) {
        ((TextView) chat.findViewById(R.id.input_et)).setText(text);
        chat.findViewById(R.id.input_send_btn).performClick();
        idle();
    }

    /** Holds the press-to-speak button for a little over a second. */
    private static void recordVoice(Activity chat) throws InterruptedException {
        View button = chat.findViewById(R.id.btn_press_to_speak);
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        Thread.sleep(1100);
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }

    /** Picks a photo in the input bar's "more" panel and returns it from the album. */
    private static void sendPhoto(Activity chat, File photo) {
        chat.findViewById(R.id.pic_choose_layout).performClick();
        idle();
        GridView more = chat.findViewById(R.id.input_more_gridview);
        more.getAdapter().getView(0, null, more).findViewById(R.id.chat_more_item_image).performClick();
        Intent album = shadowOf(chat).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        shadowOf(chat).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selected_pic", picked));
        idle();
    }

    private static File photo(int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + width + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static List<EMMessage> shown(Activity chat) {
        ListView list = chat.findViewById(R.id.chat_content_list);
        List<EMMessage> messages = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof EMMessage) {
                messages.add((EMMessage) list.getAdapter().getItem(i));
            }
        }
        return messages;
    }

    private static void waitSent(Activity chat, int count) throws InterruptedException {
        waitFor(() -> {
            List<EMMessage> messages = shown(chat);
            return messages.size() == count && messages.stream().allMatch(m -> m.status == EMMessage.Status.SUCCESS);
        });
    }

    private static HomepagePlugin tile(MainActivity main, String title) {
        ListView list = main.findViewById(R.id.main_home_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            HomepagePlugin plugin = (HomepagePlugin) list.getAdapter().getItem(i);
            if (title.equals(plugin.title)) {
                return plugin;
            }
        }
        return null;
    }

    @Test
    public void loginLogsTheChatServiceInWithTheClassGroupsAndLogoutReleasesIt() throws Exception {
        logIn(server, TEACHER, "123456");
        assertEquals(chatUser(201), EMChatManager.getInstance().getCurrentUser());
        waitFor(() -> EMGroupManager.getInstance().getGroup("11") != null);
        EMGroup group = EMGroupManager.getInstance().getGroup("11");
        assertEquals("大一班", group.getGroupName());
        assertTrue(group.getMembers().contains(chatUser(401)));
        assertTrue(group.getMembers().contains(chatUser(402)));

        AccountManager.getInstance().logout();
        assertNull(EMChatManager.getInstance().getCurrentUser());
    }

    @Test
    public void teacherSendsTextPhotoAndVoiceAndTheParentFindsThemUnreadOnTheHomeScreen() throws Exception {
        logInWithAddressBook(TEACHER);
        PrivateChatActivity chat = chatFromCard(401);
        assertEquals("王小明家长", ((TextView) chat.findViewById(R.id.titleBar_title)).getText().toString());

        // Blank text is not sent.
        sendText(chat, "   ");
        assertEquals(0, shown(chat).size());

        sendText(chat, "明天带水杯");
        sendPhoto(chat, photo(300, 400));
        recordVoice(chat);
        waitSent(chat, 3);
        assertEquals(EMMessage.Direct.SEND, shown(chat).get(0).direct);

        AccountManager.getInstance().logout();
        MainActivity main = logInWithAddressBook(PARENT);
        settle();
        HomepagePlugin recent = tile(main, "张老师");
        assertEquals("[语音]", recent.content);
        assertEquals("3", recent.countValue);

        recent.open(main);
        PrivateChatActivity received = follow(main);
        List<EMMessage> messages = shown(received);
        assertEquals(3, messages.size());
        assertEquals("明天带水杯", ((TextMessageBody) messages.get(0).getBody()).getMessage());
        assertEquals(EMMessage.Type.IMAGE, messages.get(1).getType());
        assertEquals(EMMessage.Type.VOICE, messages.get(2).getType());
        assertTrue(messages.stream().allMatch(m -> m.direct == EMMessage.Direct.RECEIVE && chatUser(201).equals(m.getFrom())));
        // Opening the conversation read it.
        EMConversation conversation = EMChatManager.getInstance().getConversation(chatUser(201));
        assertEquals(0, conversation.getUnreadMsgCount());
    }
}
