/*
 * Drives the app's chat screens end to end under Robolectric against a fresh StubServer that each
 * test starts, with the chat service's logins switched between users to stand in for other
 * devices. A typical test logs the teacher in, opens the parent's card to reach
 * PrivateChatActivity, sends through the input bar and waits for every shown message to reach
 * SUCCESS. It then logs out, logs the parent in and opens the chat from the home screen tile keyed
 * by the teacher's chat user. The helpers message and conversationOf log in as another user to
 * create or read messages, then log back in as whoever was current. Because EMChatManager is a
 * shared singleton, these helpers must restore the previous login before the app is driven again.
 */
package com.qualatec.iyaya.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.qualatec.iyaya.AppDriver.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VideoMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.bean.PersonBean;
import com.qualatec.iyaya.module.chat.ui.ChatListActivity;
import com.qualatec.iyaya.module.chat.ui.GroupChatActivity;
import com.qualatec.iyaya.module.chat.ui.GroupChatInfoActivity;
import com.qualatec.iyaya.module.chat.ui.PrivateChatActivity;
import com.qualatec.iyaya.ui.IntentLauncher;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.ui.common.AlbumActivity;
import com.qualatec.iyaya.ui.common.VideoItem;
import com.qualatec.iyaya.ui.homepage2.HomepagePlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

/** Jobs C1-C10: chat between the seed's teacher and parent, through the chat screens. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Accounts passed to logIn with password "123456"; the first test shows that logging in as
     * TEACHER makes the chat user chatUser(201).
     */
    private static final String TEACHER = "13800000002";
    private static final String PARENT = "13900000001";

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 on the first start; aFailedSendShowsRetryAndIsSentAgain reads getPort() and
        // restarts the server on that same port so the app keeps reaching it.
        server = StubServer.start(0);
        loggedOut();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The chat user name the app logs in with: the user's code (creation time), "_", the user id. */
    private String chatUser(long userId) {
        // Reads createTime from the current server's store, so it must be called while that store
        // is the one the app logged in against; for example, a createTime of 1000 and user 201
        // give "1000_201".
        return server.store.createTime + "_" + userId;
    }

    /**
     * Logs in and waits until the login's config sync has stored this server's address book (the
     * other side of the chat is in it; an earlier test's people may still be cached).
     */
    private MainActivity logInWithAddressBook(String account) throws InterruptedException {
        MainActivity main = logIn(server, account, "123456");
        // Waits for the other side of the chat to be in the address book: user 401 when the
        // teacher logs in, and 201 otherwise.
        waitForAddressBook(server, TEACHER.equals(account) ? 401 : 201);
        return main;
    }

    private static void sendText(Activity chat, String text) {
        ((TextView) chat.findViewById(R.id.input_et)).setText(text);
        chat.findViewById(R.id.input_send_btn).performClick();
        // Drains the main looper so the click's work has run before the caller inspects the list.
        idle();
    }

    /** Holds the press-to-speak button for a little over a second. */
    private static void recordVoice(Activity chat) throws InterruptedException {
        View button = chat.findViewById(R.id.btn_press_to_speak);
        // Both events are stamped with SystemClock.uptimeMillis(), and the blocking sleep between
        // them lets the recording run before ACTION_UP ends it.
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        Thread.sleep(1100);
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }

    /** Picks a photo in the input bar's "more" panel and returns it from the album. */
    private static void sendPhoto(Activity chat, File photo) {
        // Opens the input bar's more panel, whose grid holds the album at position 0, the recorder
        // at 1 and the video picker at 2, as the tests assert.
        chat.findViewById(R.id.pic_choose_layout).performClick();
        idle();
        GridView more = chat.findViewById(R.id.input_more_gridview);
        // getView builds a fresh item view for position 0, so the click works even if the GridView
        // has not laid out its children.
        more.getAdapter().getView(0, null, more).findViewById(R.id.chat_more_item_image).performClick();
        Intent album = shadowOf(chat).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        // Hands the album's result straight back to the chat as if a photo had been picked; the
        // chat reads the paths from the "selected_pic" list.
        shadowOf(chat).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selected_pic", picked));
        idle();
    }

    private static File photo(int width, int height) throws Exception {
        // Named by width only, so two photos of the same width share one file and the second call
        // overwrites the first; the tests use different widths when they need two photos.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + width + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a blank ARGB_8888 bitmap as a PNG at full quality, so the file holds real
            // image data for the upload.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static List<EMMessage> shown(Activity chat) {
        ListView list = chat.findViewById(R.id.chat_content_list);
        List<EMMessage> messages = new ArrayList<>();
        // ListView.getAdapter wraps the adapter when there are header views, so the header items
        // are counted here; the instanceof check drops them along with any other non-message item.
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
            // Holds only when exactly count messages are shown and all of them are SUCCESS, so one
            // that is still sending or has failed keeps the wait going.
            return messages.size() == count && messages.stream().allMatch(m -> m.status == EMMessage.Status.SUCCESS);
        });
    }

    /** The row the list would show at this position. */
    private static View row(Activity chat, int position) {
        ListView list = chat.findViewById(R.id.chat_content_list);
        // Adds the header count because the wrapping adapter's positions include the headers; the
        // returned view is a newly built row whose listeners act on the message at that position.
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    /** The teacher sends what {@code send} sends to 王小明家长, then the parent opens it from the home tile. */
    private PrivateChatActivity parentReceives(int count, Sender send) throws Exception {
        // Logs in as the teacher and opens the chat with user 401, the parent, from the card.
        logInWithAddressBook(TEACHER);
        PrivateChatActivity chat = chatFromCard(401);
        send.send(chat);
        waitSent(chat, count);
        // The parent is logged in on the same device, so the teacher's messages are what the
        // parent's session receives.
        AccountManager.getInstance().logout();
        MainActivity main = logInWithAddressBook(PARENT);
        // The tile appears only once the parent's session has the conversation, hence the wait
        // before opening it.
        waitFor(() -> tile(main, chatUser(201)) != null);
        tile(main, chatUser(201)).open(main);
        return follow(main);
    }

    /**
     * Lets a lambda's send steps throw checked exceptions such as the InterruptedException from
     * recordVoice.
     */
    interface Sender {
        void send(PrivateChatActivity chat) throws Exception;
    }

    @Test
    public void theChatServiceIsLoggedInWhileAnAccountIsAndLogoutReleasesIt() throws Exception {
        // A fresh start on the login screen: nobody is logged in to chat yet.
        pointAt(server);
        launch();
        settle();
        assertNull(EMChatManager.getInstance().getCurrentUser());
        logIn(server, TEACHER, "123456");
        // The chat login follows the app login and uses the teacher's chat user, built from the
        // store's createTime and user id 201.
        assertEquals(chatUser(201), EMChatManager.getInstance().getCurrentUser());

        AccountManager.getInstance().logout();
        assertNull(EMChatManager.getInstance().getCurrentUser());
    }

    @Test
    public void teacherSendsTextPhotoAndVoiceAndTheParentFindsThemUnreadOnTheHomeScreen() throws Exception {
        logInWithAddressBook(TEACHER);
        PrivateChatActivity chat = chatFromCard(401);
        // The title shows the name of the person whose card was opened.
        assertEquals("王小明家长", ((TextView) chat.findViewById(R.id.titleBar_title)).getText().toString());

        // Blank text is not sent.
        sendText(chat, "   ");
        assertEquals(0, shown(chat).size());

        sendText(chat, "明天带水杯");
        sendPhoto(chat, photo(300, 400));
        recordVoice(chat);
        waitSent(chat, 3);
        // The first shown message is on the sending side of the teacher's chat.
        assertEquals(EMMessage.Direct.SEND, shown(chat).get(0).direct);

        AccountManager.getInstance().logout();
        MainActivity main = logInWithAddressBook(PARENT);
        waitFor(() -> tile(main, chatUser(201)) != null);
        HomepagePlugin recent = tile(main, chatUser(201));
        // The tile previews the last message, the voice recording sent third, and counts all three
        // messages as unread.
        assertEquals("[语音]", recent.content);
        assertEquals("3", recent.countValue);

        recent.open(main);
        PrivateChatActivity received = follow(main);
        List<EMMessage> messages = shown(received);
        assertEquals(3, messages.size());
        assertEquals("明天带水杯", ((TextMessageBody) messages.get(0).getBody()).getMessage());
        assertEquals(EMMessage.Type.IMAGE, messages.get(1).getType());
        assertEquals(EMMessage.Type.VOICE, messages.get(2).getType());
        // On the parent's side, each of the three messages is received and comes from the
        // teacher's chat user.
        assertTrue(messages.stream().allMatch(m -> m.direct == EMMessage.Direct.RECEIVE && chatUser(201).equals(m.getFrom())));
        // Opening the conversation read it.
        EMConversation conversation = EMChatManager.getInstance().getConversation(chatUser(201));
        assertEquals(0, conversation.getUnreadMsgCount());
    }

    @Test
    public void touchingTheMessagesClosesTheEmojiPanel() throws Exception {
        logInWithAddressBook(TEACHER);
        PrivateChatActivity chat = chatFromCard(401);
        // Opens the emoji panel through the face toggle in the input bar.
        chat.findViewById(R.id.check_input_face_layout).performClick();
        idle();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.input_face_viewPager_ll).getVisibility());
        // A bare ACTION_DOWN on the message list is the touch under test; no move or up event
        // follows.
        chat.findViewById(R.id.chat_content_list).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle();
        // The check is made on input_more_layout, the container the panel toggles live in.
        assertEquals(View.GONE, chat.findViewById(R.id.input_more_layout).getVisibility());
    }

    @Test
    public void aFailedSendShowsRetryAndIsSentAgain() throws Exception {
        logInWithAddressBook(TEACHER);
        // Nothing of the login is still on its way when the server goes down.
        waitFor(() -> synced(server) && EMGroupManager.getInstance().getGroup("11") != null
                && EMGroupManager.getInstance().getGroup("11").getMembers().contains(chatUser(201)));
        PrivateChatActivity chat = chatFromCard(401);
        int port = server.getPort();
        // Both names are computed from the running server's store before it is stopped, so they
        // stay the chat users the app logged in with.
        String parent = chatUser(401);
        String teacher = chatUser(201);
        // The voice file cannot reach the chat server.
        server.stop();
        recordVoice(chat);
        waitFor(() -> shown(chat).size() == 1 && shown(chat).get(0).status == EMMessage.Status.FAIL);
        // The retry button on the right-hand, sent side of the first row.
        View retry = row(chat, 0).findViewById(R.id.chat_content_retry_right);
        assertEquals(View.VISIBLE, retry.getVisibility());

        // Restarts on the same port so the app's configured address reaches the new server.
        server = StubServer.start(port);
        retry.performClick();
        waitSent(chat, 1);
        // Reads the conversation as the parent to confirm the voice message arrived on the
        // receiving side.
        EMConversation parentSide = conversationOf(parent, teacher);
        assertEquals(EMMessage.Type.VOICE, parentSide.getLastMessage().getType());
    }

    @Test
    public void aPhotoInTheChatOpensInTheGallery() throws Exception {
        // Different widths give two separate files, so two different photos are sent.
        PrivateChatActivity chat = parentReceives(2, c -> {
            sendPhoto(c, photo(300, 400));
            sendPhoto(c, photo(500, 200));
        });
        EMMessage second = shown(chat).get(1);
        // Taps the second photo; the gallery gets both chat photos and opens on the tapped one.
        row(chat, 1).findViewById(R.id.chat_content_img).performClick();
        Intent gallery = shadowOf(chat).getNextStartedActivity();
        assertEquals("com.qualatec.iyaya.ui.common.DigitalImageViewPagerActivity", gallery.getComponent().getClassName());
        // The page indicator is 1, the position of the tapped photo among the chat's images.
        assertEquals(1, gallery.getIntExtra("page_indicator", -1));
        List<String> images = gallery.getStringArrayListExtra("page_images");
        assertEquals(2, images.size());
        // The received photo is the served copy.
        assertEquals(((ImageMessageBody) second.getBody()).getThumbnailUrl(), images.get(1));
    }

    @Test
    public void aReceivedVoicePlaysLosingItsUnreadDotAndStopsOnASecondTap() throws Exception {
        PrivateChatActivity chat = parentReceives(1, ChatTest::recordVoice);
        EMMessage voice = shown(chat).get(0);
        // The local path of the received voice file; the next assertion expects it to have been
        // downloaded and not to be empty.
        String path = ((VoiceMessageBody) voice.getBody()).getLocalUrl();
        assertTrue(new File(path).length() > 0);
        // ShadowMediaPlayer plays a data source only if media info is registered for it; this one
        // lasts 1000 ms and has no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));

        View row = row(chat, 0);
        // The unread dot shows on a received voice message before it is played.
        assertEquals(View.VISIBLE, row.findViewById(R.id.chat_voice_read_img).getVisibility());
        row.findViewById(R.id.chat_voice_layout).performClick();
        assertTrue(voice.isListened());
        // The selected state of the voice icon marks playback in progress.
        assertTrue(row.findViewById(R.id.chat_voice_img).isSelected());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.chat_voice_read_img).getVisibility());
        // A second tap stops it.
        row.findViewById(R.id.chat_voice_layout).performClick();
        // The second tap on the same row clears the selected state, so playback is stopped.
        assertTrue(!row.findViewById(R.id.chat_voice_img).isSelected());
    }

    @Test
    public void pickedAndShotVideosAreSentAndAReceivedOneDownloadsThenOpens() throws Exception {
        // Holds 200000 zero bytes; the size lets the test tell when the receiver's download has
        // finished.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[200000]);
        PrivateChatActivity chat = parentReceives(2, c -> {
            c.findViewById(R.id.pic_choose_layout).performClick();
            idle();
            GridView more = c.findViewById(R.id.input_more_gridview);
            // Position 2 in the more panel starts the video picker, as the next assertion checks.
            more.getAdapter().getView(2, null, more).findViewById(R.id.chat_more_item_image).performClick();
            Intent picker = shadowOf(c).getNextStartedActivity();
            assertEquals("com.qualatec.iyaya.ui.common.VideoActivity", picker.getComponent().getClassName());
            VideoItem item = new VideoItem();
            item.path = video.getAbsolutePath();
            // The picker's duration is in milliseconds; the sent body reports it in seconds, so
            // 5000 becomes a length of 5.
            item.duration = 5000;
            ArrayList<VideoItem> picked = new ArrayList<>();
            picked.add(item);
            shadowOf(c).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selected_video", picked));
            idle();
            // A short video shot with the recorder ("拍摄") goes the same way.
            more.getAdapter().getView(1, null, more).findViewById(R.id.chat_more_item_image).performClick();
            Intent recorder = shadowOf(c).getNextStartedActivity();
            assertEquals("com.qualatec.iyaya.ui.common.RecorderActivity", recorder.getComponent().getClassName());
            shadowOf(c).receiveResult(recorder, Activity.RESULT_OK,
                    new Intent().putExtra("videoPath", video.getAbsolutePath()).putExtra("duration", 3000));
            idle();
        });
        VideoMessageBody body = (VideoMessageBody) shown(chat).get(0).getBody();
        assertEquals(5, body.getLength());
        assertEquals(3, ((VideoMessageBody) shown(chat).get(1).getBody()).getLength());
        File local = new File(body.getLocalUrl());
        // The received video has not been downloaded when the chat first opens.
        assertTrue(!local.exists());

        View row = row(chat, 0);
        // The first tap starts the download; the wait then runs until all 200000 bytes are on
        // disk.
        row.findViewById(R.id.chat_video_thumb).performClick();
        waitFor(() -> local.length() == 200000);
        idle();
        // The progress bar is hidden once the download completes.
        assertEquals(View.GONE, row.findViewById(R.id.chat_video_progressBar).getVisibility());
        // With the file present, a second tap hands it to a viewer as an ACTION_VIEW intent of
        // type video/mp4.
        row.findViewById(R.id.chat_video_thumb).performClick();
        Intent play = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/mp4", play.getType());
        assertEquals(local.getAbsolutePath(), play.getData().getPath());
    }

    @Test
    public void longPressOnATextCopiesIt() throws Exception {
        PrivateChatActivity chat = parentReceives(1, c -> sendText(c, "下午三点放学"));
        // A long press on the text bubble opens a menu whose first entry copies the text.
        row(chat, 0).findViewById(R.id.chat_content).performLongClick();
        idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu).clickOnItem(0);
        idle();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("下午三点放学", clipboard.getText().toString());
    }

    @Test
    public void moreThanThreeChatsShowAsTheChatListWhereOneIsDeleted() throws Exception {
        logInWithAddressBook(TEACHER);
        PrivateChatActivity chat = chatFromCard(401);
        sendText(chat, "你好");
        waitSent(chat, 1);
        AccountManager.getInstance().logout();
        // Three more people write from their own devices while the parent is away.
        for (long from : new long[] {202, 101, 402}) {
            message(chatUser(from), chatUser(401), "家长您好");
        }

        MainActivity main = logInWithAddressBook(PARENT);
        // With four conversations the home screen shows the ChatListPlugin tile instead of a tile
        // per chat; its count is the number of chats.
        waitFor(() -> tile(main, "ChatListPlugin") != null);
        HomepagePlugin chats = tile(main, "ChatListPlugin");
        assertEquals("4", chats.countValue);
        chats.open(main);
        ChatListActivity list = follow(main);
        ListView rows = list.findViewById(R.id.list);
        assertEquals(4, rows.getAdapter().getCount());
        int teacher = -1;
        // Finds the teacher's row by its key, because the test does not rely on the list's order.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (chatUser(201).equals(((HomepagePlugin) rows.getAdapter().getItem(i)).key)) {
                teacher = i;
            }
        }
        assertEquals("张老师", ((HomepagePlugin) rows.getAdapter().getItem(teacher)).title);

        // Calls the long-click listener directly with a null view; the first entry of the menu it
        // opens deletes the conversation.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, teacher, teacher);
        idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        idle();
        assertEquals(3, rows.getAdapter().getCount());
        // Deleting the row also removes the conversation from the chat service.
        assertNull(EMChatManager.getInstance().getAllConversations().get(chatUser(201)));
    }

    @Test
    public void theClassGroupChatShowsItsMembersFromTheAddressBook() throws Exception {
        MainActivity main = logInWithAddressBook(PARENT);
        // Group 11 is joined as part of the login sync; the wait keeps the group chat from opening
        // before it exists.
        waitFor(() -> EMGroupManager.getInstance().getGroup("11") != null);
        IntentLauncher.startGroupChat(main, "11");
        GroupChatActivity group = follow(main);
        assertEquals("大一班", ((TextView) group.findViewById(R.id.titleBar_title)).getText().toString());
        sendText(group, "收到");
        waitSent(group, 1);
        // Reads the group conversation as the teacher to confirm the message reached another
        // member.
        assertEquals("收到", ((TextMessageBody) conversationOf(chatUser(201), "11").getLastMessage().getBody()).getMessage());

        // The title bar's right button opens the group's info screen.
        group.onRightClick(null);
        GroupChatInfoActivity info = follow(group);
        settle();
        GridView grid = info.findViewById(R.id.group_chat_info_gridview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((PersonBean) grid.getAdapter().getItem(i)).name);
        }
        // The class's teacher first, then its parents.
        assertEquals(Arrays.asList("张老师", "赵小红家长"), names);
        // The count label shows the number of members in the grid.
        assertEquals(String.valueOf(names.size()), ((TextView) info.findViewById(R.id.group_chat_count)).getText().toString());
    }

    @Test
    public void aMessageArrivingWhileTheChatIsOpenShowsInItRead() throws Exception {
        PrivateChatActivity chat = parentReceives(1, c -> sendText(c, "你好"));
        // The teacher writes again from her own device while the parent has the chat open.
        message(chatUser(201), chatUser(401), "收到请回复");

        // The receiver hands the message on half a second after the broadcast.
        waitFor(() -> {
            // Each poll advances the main looper by 500 ms, so the delayed hand-on runs without
            // waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shown(chat).size() == 2;
        });
        assertEquals("收到请回复", ((TextMessageBody) shown(chat).get(1).getBody()).getMessage());
        // The message is marked read because it arrived in the open chat.
        assertEquals(0, EMChatManager.getInstance().getConversation(chatUser(201)).getUnreadMsgCount());
    }

    /** A text from another device: made as its user, sent through this device's chat service. */
    private static void message(String from, String to, String text) throws InterruptedException {
        EMChatManager service = EMChatManager.getInstance();
        String current = service.getCurrentUser();
        // Logs in as the sender so that the message is created as that user's.
        service.login(from, from, new EmptyCallBack());
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody(text));
        message.setReceipt(to);
        service.logout(null);
        // Logs back in as the user who was current, so the test's app session goes on afterwards;
        // with no one logged in, the service is left logged out.
        if (current != null) {
            service.login(current, current, new EmptyCallBack());
        }
        service.sendMessage(message, new EmptyCallBack());
        // Polls the message's status because EmptyCallBack ignores the result.
        waitFor(() -> message.status == EMMessage.Status.SUCCESS);
    }

    private static EMConversation conversationOf(String user, String id) {
        EMChatManager service = EMChatManager.getInstance();
        String current = service.getCurrentUser();
        // Switches the singleton's login to read the conversation as this user, then restores the
        // previous login before returning.
        service.login(user, user, new EmptyCallBack());
        EMConversation conversation = service.getConversation(id);
        service.login(current, current, new EmptyCallBack());
        return conversation;
    }

    /**
     * Ignores every callback; the tests poll message status or service state instead.
     */
    static class EmptyCallBack implements EMCallBack {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }
}
