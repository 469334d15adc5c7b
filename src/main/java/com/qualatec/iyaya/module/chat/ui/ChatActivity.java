/*
 * Runs a chat screen for one conversation: it loads the recent messages of the conversation named
 * by the "conversationId" extra into a list that the list view's adapter also reads. Text, image,
 * voice and video input is handed to ChatManager, with this activity as the send listener. Image,
 * voice and video sends append the conversation's last message at once, and every send result
 * reloads the whole list on the main thread. Incoming messages arrive as MessageHolder events and
 * are added only when their id is not already present. Subclasses supply the history query, the
 * chat key and whether the chat is a group.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.util.PathUtil;
import com.easemob.util.VoiceRecorder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import de.greenrobot.event.EventBus;
import com.qualatec.common.AppContext;
import com.qualatec.common.callback.ActionCallback;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.logging.LogGate;
import com.qualatec.logging.Logger;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.model.FeedItem;
import com.qualatec.iyaya.model.MessageHolder;
import com.qualatec.iyaya.module.chat.ChatManager;
import com.qualatec.iyaya.module.chat.ChatSendListener;
import com.qualatec.iyaya.module.chat.MessageUtils;
import com.qualatec.iyaya.ui.IntentLauncher;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.AlbumActivity;
import com.qualatec.iyaya.ui.common.DigitalImageViewPagerActivity;
import com.qualatec.iyaya.ui.common.PersonalCardActivity;
import com.qualatec.iyaya.ui.common.RecorderActivity;
import com.qualatec.iyaya.ui.common.VideoActivity;
import com.qualatec.iyaya.ui.common.VideoItem;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.view.InputBarLayout;
import com.qualatec.iyaya.view.listview.XListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天主界面
 */
public abstract class ChatActivity extends TitleBarActivity implements
        ActionCallback, ChatSendListener, ChatViewCallbacks, InputBarLayout.OnInputListener,
        XListView.OnXListListener {
    static final String TAG4 = ChatActivity.class.getSimpleName();
    /**
     * Number of history messages fetched before the last message when the screen loads, so the
     * first view shows at most 20 older messages plus the last one.
     */
    private static final int PAGE_SIZE = 20;// 每页消息个数
    public String conversationTitle;
    protected long chatId;
    protected String chatKey;

    protected ChatMessageAdapter adapter;

    protected View recordingContainer;

    protected ImageView micImage;

    protected TextView recordingHint;

    protected Drawable[] recordAnimFrames;

    protected InputBarLayout inputBar;

    protected VoiceRecorder voiceRecorder;

    protected XListView listView;

    protected EMConversation conversation;

    protected String currentUserId;

    protected String conversationId;

    /**
     * The same list instance is handed to ChatMessageAdapter in initViews, so code here mutates it
     * and then calls notifyDataSetChanged instead of replacing it.
     */
    protected List<EMMessage> messages = new ArrayList<EMMessage>();// 消息列表

    /**
     * Refilled from scratch on each image result in onActivityResult, so paths from an earlier
     * pick are never sent again.
     */
    protected List<String> pendingImagePaths = new ArrayList<String>();// 待发送的图片列表

    protected List<VideoItem> pendingVideos = new ArrayList<VideoItem>();// 待发送的视频列表

    /**
     * Read only in appendIncomingMessage, where it decides whether an incoming message scrolls the
     * list to the bottom and marks the conversation read.
     */
    protected boolean autoScroll = true;

    /**
     * -1 means no message is selected; notifyItemChanged sets it before showing the copy dialog
     * and onDialogItemSelected resets it afterwards.
     */
    protected int selectedPosition = -1;// 选中的position

    /**
     * Given to VoiceRecorder in initData, so recorder updates are delivered through this handler.
     */
    private Handler voiceHandler = new VoiceHandler(this);
    private static final int MSG_SCROLL = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; registration is what lets onEventMainThread receive
        // MessageHolder events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any voice clip still playing through the shared static player when the screen
        // leaves the foreground.
        if (VoicePlayer.player != null) {
            VoicePlayer.player.stop();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The chat id and the current user's chat id are both derived before loadConversation,
        // which needs conversationId to be set.
        conversationId = getIntent().getStringExtra("conversationId");
        chatId = MessageUtils.parseUserId(conversationId);
        currentUserId = MessageUtils.buildChatId(AccountManager.getInstance().getCurrentUserId(),
                AccountManager.getInstance().getCurrentUserCode());
        loadConversation();
        voiceRecorder = new VoiceRecorder(voiceHandler);
        // Fourteen frames at indices 0 to 13; the array length must match the number of
        // record_animate drawables assigned below.
        recordAnimFrames = new Drawable[14];
        recordAnimFrames[0] = getResources().getDrawable(R.drawable.record_animate_01);
        recordAnimFrames[1] = getResources().getDrawable(R.drawable.record_animate_02);
        recordAnimFrames[2] = getResources().getDrawable(R.drawable.record_animate_03);
        recordAnimFrames[3] = getResources().getDrawable(R.drawable.record_animate_04);
        recordAnimFrames[4] = getResources().getDrawable(R.drawable.record_animate_05);
        recordAnimFrames[5] = getResources().getDrawable(R.drawable.record_animate_06);
        recordAnimFrames[6] = getResources().getDrawable(R.drawable.record_animate_07);
        recordAnimFrames[7] = getResources().getDrawable(R.drawable.record_animate_08);
        recordAnimFrames[8] = getResources().getDrawable(R.drawable.record_animate_09);
        recordAnimFrames[9] = getResources().getDrawable(R.drawable.record_animate_10);
        recordAnimFrames[10] = getResources().getDrawable(R.drawable.record_animate_11);
        recordAnimFrames[11] = getResources().getDrawable(R.drawable.record_animate_12);
        recordAnimFrames[12] = getResources().getDrawable(R.drawable.record_animate_13);
        recordAnimFrames[13] = getResources().getDrawable(R.drawable.record_animate_14);
    }

    private void loadConversation() {
        // Each call rebinds conversation and chatKey to the current conversationId, which is why
        // onNewIntent can reuse this method for a different chat.
        conversation = EMChatManager.getInstance().getConversation(conversationId);
        chatKey = getChatKey(conversationId);
        loadRecentMessages();
        refreshMessageList();
    }

    /**
     * 获取最近一页消息
     */
    private void loadRecentMessages() {
        // A missing or empty conversation only logs and shows a toast; messages is left as it was.
        if (conversation != null && conversation.getAllMsgCount() != 0) {
            if (conversation.getLastMessage() != null) {
                List<EMMessage> emMessages = loadHistoryMessages(conversation.getLastMessage().getMsgId(),
                        PAGE_SIZE);
                // Clearing first makes a reload replace the list instead of adding a second copy
                // of the page.
                messages.clear();
                messages.addAll(emMessages);

                // The history page is fetched relative to the last message's id and the last
                // message is appended after it, so the newest message ends up at the bottom.
                if (!EmptyUtils.isNull(getLastMessage())) {
                    messages.add(getLastMessage());
                }

                markConversationRead();
            }
        } else {
            LogGate.debug(TAG4, "no message");
            ToastUtils.showMessage("conversation is null");
        }
    }

    /**
     * Resets the SDK's unread counter and posts a FeedItem event so other screens can refresh
     * their unread display; nothing happens if no conversation is loaded.
     */
    final void markConversationRead() {
        if (conversation != null) {
            //消除未读数  变成已读
            conversation.resetUnreadMsgCount();
            EventBus.getDefault().post(new FeedItem("plugin", null));
        }
    }

    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        markConversationRead();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With a null intent the old conversationId is kept, but the conversation is still
        // reloaded.
        if (!EmptyUtils.isNull(intent)) {
            conversationId = intent.getStringExtra("conversationId");
        }
        loadConversation();
    }

    protected abstract List<EMMessage> loadHistoryMessages(String type, int pageSize);

    public abstract String getChatKey(String conversationId);

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_main_layout;
    }

    @Override
    public void onRightClick(View view) {
        IntentLauncher.startGroupChat(this, conversationId);
    }

    @Override
    public void initViews() {
        inputBar = (InputBarLayout) findViewById(R.id.chat_input_content_bar);
        inputBar.setOnInputListener(this);
        inputBar.setPicChooseShown(true);
        listView = (XListView) findViewById(R.id.chat_content_list);
        // The adapter receives the chat id as a string, the group flag and the shared messages
        // list, with this activity as its callback target.
        adapter = new ChatMessageAdapter(this, String.valueOf(chatId), isGroupChat(), messages, this);
        listView.setAdapter(adapter);
        // Both auto-load and pull-load are turned off, so onLoadMore is not expected to fire from
        // scrolling to the end.
        listView.setAutoLoadEnable(false);
        listView.setPullLoadEnable(false);
        listView.setOnScrollListener(new ScrollListener(this));
        listView.setOnTouchListener(new ListTouchListener(this));
        listView.setXListViewListener(this);
        // Selecting the adapter's count positions the list at its bottom, which shows the newest
        // message first.
        listView.setSelection(adapter.getCount());
        recordingContainer = findViewById(R.id.recording_container);
        micImage = (ImageView) findViewById(R.id.mic_image);
        recordingHint = (TextView) findViewById(R.id.recording_hint);
    }

    /**
     * 更多中的图片
     */
    @Override
    public void onPhotoClick() {
        Intent pictureIntent = new Intent(this, AlbumActivity.class);
        // Request code 203 is handled in onActivityResult by sending each selected or captured
        // image.
        startActivityForResult(pictureIntent, 203);
    }

    /**
     * 视频中的视频
     */
    @Override
    public void onPanelDismissed() {
        Intent videoIntent = new Intent(this, VideoActivity.class);
        // Request code 208 makes onActivityResult build a thumbnail file for each returned video
        // and then send it.
        startActivityForResult(videoIntent, 208);
    }

    /**
     * 更多中的自拍
     */
    @Override
    public void onMoreItemSelected() {
        Intent intent = new Intent(this, RecorderActivity.class);
        // Request code 209 returns one recorded clip, which is sent as a short video.
        startActivityForResult(intent, 209);
        overridePendingTransition(R.anim.recorder_activity_anim_in, R.anim.recorder_activity_anim_out);
    }

    /**
     * 发送文本消息
     *
     * @param text
     */
    @Override
    public void onSendText(String text) {
        sendTextMessage(text);
    }

    @Override
    public void onInputUpdated() {
        setAutoScroll(true);
    }

    /**
     * 开始录音
     */
    @Override
    public void onVoiceRecordStart() {
        LogGate.info(TAG4, "beginRecordingVoice");
        try {
            // Voice playback is stopped before recording starts, so playback and recording never
            // run together.
            if (VoicePlayer.playing) {
                VoicePlayer.player.stop();
            }
            // Any earlier unsent recording is discarded before a new one starts.
            voiceRecorder.discardRecording();
            recordingContainer.setVisibility(View.VISIBLE);
            recordingContainer.bringToFront();
            // The recording is tagged with the conversation id and uses the application context.
            voiceRecorder.startRecording(null, conversationId,
                    getApplicationContext());
            recordingHint.setText(getString(R.string.chat_move_up_to_cancel));
            recordingHint.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 录音完成
     */
    @Override
    public void onVoiceRecordEnd() {
        LogGate.info(TAG4, "endRecordingVoice");
        recordingContainer.setVisibility(View.GONE);
        // stopRecoding returns the recorded length, which is passed on with the file path;
        // sendVoiceMessage skips the send when the path is empty.
        int length = voiceRecorder.stopRecoding();
        sendVoiceMessage(voiceRecorder.getVoiceFilePath(), length);
    }

    @Override
    public void onVoiceRecordCancel() {
        LogGate.info(TAG4, "cancelRecordingVoice");
        recordingContainer.setVisibility(View.GONE);
        voiceRecorder.discardRecording();
    }

    @Override
    public void onVoiceDrag(int status) {
        // Status 0 shows the release-to-cancel hint on a highlighted background; any other status
        // restores the normal move-up hint on a transparent background.
        if (status == 0) {
            recordingHint.setText(getString(R.string.chat_release_to_cancel));
            recordingHint.setBackgroundResource(R.drawable.recording_text_hint_bg);
        } else {
            recordingHint.setText(getString(R.string.chat_move_up_to_cancel));
            recordingHint.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    Handler scrollHandler = new ScrollHandler(this);

    private void postScrollToBottom() {
        // A scroll request is queued only when none is pending, so several sends in quick
        // succession produce a single MSG_SCROLL message.
        if (!scrollHandler.hasMessages(MSG_SCROLL)) {
            Message msg = scrollHandler.obtainMessage(MSG_SCROLL);
            scrollHandler.sendMessage(msg);
        }
    }

    private void onMessageSent() {
        // Appends conversation.getLastMessage(), which relies on the send call having already
        // added the new message to the conversation.
        appendLastMessage();
    }

    /**
     * add last msg to list view
     */
    final void appendLastMessage() {
        //目前需要在messages里面维护一个列表
        messages.add(conversation.getLastMessage());
        // The adapter is notified before the selection is moved, so listView.getCount() already
        // includes the new row.
        adapter.notifyDataSetChanged();
        listView.setSelection(listView.getCount() - 1);
    }

    private void sendTextMessage(String content) {
        if (!EmptyUtils.isEmpty(content)) {
            Logger.debug(TAG4, "send new text message start");
            // Text sends do not append a row here; the row appears when onSuccess or onError
            // reloads the list.
            ChatManager.getInstance().sendTextMessage(content, conversationId, isGroupChat(), this);
            postScrollToBottom();
        }
    }

    private void sendImageMessage(String imagePath) {
        if (!EmptyUtils.isEmpty(imagePath)) {
            Logger.debug(TAG4, "send new img message start");
            ChatManager.getInstance().sendImageMessage(imagePath, conversationId, isGroupChat(), this);
            // Only non-empty paths reach ChatManager and the list append.
            onMessageSent();
        }
    }

    private void sendVoiceMessage(String voicePath, int voiceTimeLength) {
        if (!EmptyUtils.isEmpty(voicePath)) {
            Logger.debug(TAG4, "send new voice message start");
            ChatManager.getInstance().sendVoiceMessage(voicePath, voiceTimeLength, conversationId, isGroupChat(), this);
            onMessageSent();
        }
    }

    private void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        // An empty path shows a file-not-found toast instead of sending.
        if (EmptyUtils.isEmpty(videoPath)) {
            ToastUtils.showToast("文件不存在!");
        } else {
            Logger.debug(TAG4, "send new video message start");
            ChatManager.getInstance().sendVideoMessage(videoPath, thumbPath, videoLength, conversationId, isGroupChat(), this);
            onMessageSent();
        }
    }

    private void sendVideoFile(String videoPath, String thumbPath, int videoLength) {
        if (EmptyUtils.isEmpty(videoPath)) {
            ToastUtils.showToast("文件不存在!");
        } else {
            Logger.debug(TAG4, "send new video message start");
            ChatManager.getInstance().sendShortVideoMessage(videoPath, thumbPath, videoLength, conversationId, isGroupChat(), this);
            onMessageSent();
        }
    }

    @Override
    public void onSuccess() {
        LogGate.debug(TAG4, "onSuccess send ");
        // A send result may be reported off the main thread, so both outcomes go through
        // refreshMessageList, which posts the reload to the main looper.
        refreshMessageList();
    }

    @Override
    public void onError(int i, String s) {
        LogGate.debug(TAG4, "onError " + s);
        refreshMessageList();
    }

    @Override
    public void onProgress(int i, String s) {

    }

    /**
     * 初始化消息列表
     * update all messages to adapter
     */
    public void refreshMessageList() {
        // Each call makes a handler bound to the main looper, so this method can be called from
        // any thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new RefreshRunnable(this));
    }

    /**
     * 收到新消息
     *
     * @param messageHolder
     */

    public void onEventMainThread(MessageHolder messageHolder) {
        LogGate.debug("ReceiveMessageEvent", messageHolder.message + "");
        // The handler is created on the main thread that EventBus calls this method on, so the
        // append is deferred to a later pass of the main loop.
        Handler handler = new Handler();
        handler.post(new MessageEventRunnable(this, messageHolder));
    }

    final void appendIncomingMessage(EMMessage message) {
        // Duplicate delivery of the same message id is ignored, so a message that is already
        // listed is not shown twice.
        if (!containsMessage(message)) {
            messages.add(message);
            adapter.notifyDataSetChanged();
            LogGate.debug("TAGadapter", "adapter.notifyDataSetChanged()");
            if (autoScroll) {
                listView.setSelection(listView.getCount() - 1);
                markConversationRead();
            }
        }
    }

    private boolean containsMessage(EMMessage message) {
        if (EmptyUtils.isNotEmpty(messages)) {
            for (EMMessage msg : messages) {
                // Plain linear search by message id: the cost grows with the list size and
                // messages must have non-null ids.
                if (msg.getMsgId().equals(message.getMsgId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setAutoScroll(boolean autoScroll) {
        if (autoScroll) {
            // TRANSCRIPT_MODE_ALWAYS_SCROLL keeps the list pinned to the bottom as rows are added;
            // disabled mode leaves the scroll position where the user put it.
            listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        } else {
            listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        scheduleLoadMoreDone();
    }

    public void scheduleLoadMoreDone() {
        Handler handler = new Handler();
        // Posts LoadMoreRunnable after a fixed 500 ms delay; no messages are loaded here.
        handler.postDelayed(new LoadMoreRunnable(this), 500);
    }

    /**
     * 接收从图片和视频页面返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FileOutputStream fos = null;
        Bitmap bitmap = null;
        // Request codes handled here are 4, 203, 208 and 209; the last three match the pickers
        // started in this class, and any other code only goes to super.
        switch (requestCode) {
            case 4:
                // The path list is cleared even for a cancelled result, so the loop below then
                // sends nothing.
                pendingImagePaths.clear();
                if (resultCode == Activity.RESULT_OK) {
                    pendingImagePaths.addAll(data.getStringArrayListExtra("orign_files"));
                }

                // Each path is sent as its own image message, in the order the picker returned
                // them.
                for (String imagePath : pendingImagePaths) {
                    LogGate.debug(TAG4, "send picture path: " + imagePath);
                    sendImageMessage(imagePath);
                }
                break;

            case 203:
                // RESULT_OK carries the multi-selection list, resultCode 1 carries a single camera
                // file, and any other result sends nothing.
                pendingImagePaths.clear();
                //多图的上传
                if (resultCode == Activity.RESULT_OK) {
                    pendingImagePaths.addAll(data.getStringArrayListExtra("selected_pic"));
                } else if (resultCode == 1) //拍照后的上传
                {
                    pendingImagePaths.add(data.getStringExtra("camera_file"));
                }

                for (String imagePath : pendingImagePaths) {
                    LogGate.debug(TAG4, "send picture path: " + imagePath);
                    sendImageMessage(imagePath);
                }
                break;

            case 208:
                try {
                    pendingVideos.clear();
                    //从视频页面返回视频地址
                    if (resultCode == 1) { //拍摄的视频直接上传
                        pendingVideos.add((VideoItem) data.getSerializableExtra("camera_file"));
                    } else if (resultCode == Activity.RESULT_OK) {
                        pendingVideos.addAll((List<VideoItem>) data.getSerializableExtra("selected_video"));
                    }

                    for (VideoItem videoItem : pendingVideos) {
                        // Each thumbnail goes into its own file named with the current time in
                        // milliseconds, inside the SDK's image directory.
                        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                        int videoLength = videoItem.duration;
                        String videoPath = videoItem.path;
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        //create thumbnail of video
                        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);

                        if (bitmap == null) {
                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lecture_play_image);
                        }

                        fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        // The stream is closed and the bitmap recycled here, and both are then set
                        // to null so the finally block does not close or recycle them a second
                        // time.
                        fos.close();
                        fos = null;
                        bitmap.recycle();
                        bitmap = null;
                        // Integer division truncates the length: 15400 becomes 15. An exception on
                        // any video skips that video and every video after it.
                        sendVideoMessage(videoPath, file.getAbsolutePath(), videoLength / 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                break;
            case 209:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        String videoPath = data.getStringExtra("videoPath");
                        int videoLength = data.getIntExtra("duration",0);

                        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        // Kind 1 is ThumbnailUtils' MINI_KIND. The stream and bitmap here are left
                        // for the finally block to close and recycle.
                        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 1);
                        if (bitmap == null) {
                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lecture_play_image);
                        }
                        fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                        // Uses sendShortVideoMessage rather than sendVideoMessage, with the same
                        // division by 1000 applied to the returned duration.
                        sendVideoFile(videoPath, file.getAbsolutePath(), videoLength / 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                break;

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 重新发送消息
     *
     * @param position
     */
    @Override
    public void setUnreadCount(int position) {
        // Resends the message at the given adapter position through ChatManager, reloads the list
        // and keeps that row selected; -1 or a missing message does nothing.
        if (position != -1) {
            EMMessage emMessage = adapter.getMessageAt(position);
            if (emMessage != null) {
                ChatManager.getInstance().resendMessage(emMessage, this);
                refreshMessageList();
                listView.setSelection(position);
            }
        }
    }

    @Override
    public void notifyItemChanged(int position) {
        selectedPosition = position;
        // Remembers the long-pressed row so onDialogItemSelected can find its message after the
        // user picks an option.
        DialogHelper.getInstance().showListDialog(getDialogHost(), R.array.chat_dialog_copy);
    }

    @Override
    public void addMessage(EMMessage message) {
        ArrayList<String> msgs = new ArrayList<String>();
        // Collects every image message in the conversation, fetching getMsgCount messages before
        // the last one and then appending the last, to build the gallery that opens on the tapped
        // image.
        if (conversation.getLastMessage() != null) {
            List<EMMessage> messageList = loadHistoryMessages(conversation.getLastMessage().getMsgId(),
                    conversation.getMsgCount());
            if (messageList != null) {
                messageList.add(conversation.getLastMessage());
                int pageIndex = 0;
                int count = 0;
                for (int i = 0; i < messageList.size(); i++) {
                    EMMessage emMessage = messageList.get(i);
                    if (emMessage.getType() == EMMessage.Type.IMAGE) {
                        // Received images use their thumbnail URL and sent images use their local
                        // file wrapped in a file URI; an image with any other direction adds no
                        // URL but still advances count.
                        if (emMessage.direct == EMMessage.Direct.RECEIVE) {
                            msgs.add(((ImageMessageBody) emMessage.getBody()).getThumbnailUrl());
                        } else if (emMessage.direct == EMMessage.Direct.SEND) {
                            msgs.add(ImageDownloader.Scheme.FILE.wrap(((ImageMessageBody) emMessage
                                    .getBody()).getLocalUrl()));
                        }
                        // pageIndex is the tapped message's position among the image messages
                        // only: if images sit at list positions 1, 4 and 7 and the one at 4 was
                        // tapped, pageIndex is 1. If no id matches, it stays 0.
                        if (message.getMsgId().equals(emMessage.getMsgId())) {//更新
                            pageIndex = count;
                        }
                        count++;
                    }
                }

                // The viewer gets the starting page index and the ordered URL list.
                Intent intent = new Intent(AppContext.getContext(), DigitalImageViewPagerActivity.class);
                intent.putExtra("page_indicator", pageIndex);
                intent.putExtra("page_images", msgs);
                startActivity(intent);
            }
        }

    }

    @Override
    public void showNotice(String userId) {
        // A user id of "0" opens no profile card.
        if (!userId.equals(String.valueOf(0))) {
            Intent intent = new Intent(AppContext.getContext(), PersonalCardActivity.class);
            intent.putExtra("personal_user_id", userId);
            startActivity(intent);
        }
    }

    /**
     * 选择了消息中的复制
     *
     * @param item
     * @param position
     */
    @Override
    public void onDialogItemSelected(String item, int position) {
        LogGate.debug(TAG4, "onListItemSelected  ");
        // Only the first dialog entry acts, and only when its text equals the first string of
        // chat_dialog_copy; selectedPosition is reset whatever was chosen.
        if (position == 0) {
            if (selectedPosition != -1) {
                EMMessage emMessage = adapter.getMessageAt(selectedPosition);
                if (emMessage != null && item != null && item.equals(getResources()
                        .getStringArray(R.array.chat_dialog_copy)[0])) {
                    LogGate.debug(TAG4, "only copy ...");
                    copyMessageText(emMessage);
                }
            }
        }
        selectedPosition = -1;
    }

    private void copyMessageText(EMMessage emMessage) {
        // Uses the text-package ClipboardManager, which takes a plain CharSequence through
        // setText.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            // set clipboard
            cmb.setText(MessageUtils.getMessageText(emMessage));
        }
    }

    @Override
    public void onDialogDismissed() {
    }

    protected abstract boolean isGroupChat();

    protected EMMessage getLastMessage() {
        return conversation.getLastMessage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back marks the conversation read and still passes the key to the default handling.
            markConversationRead();
        }
        return super.onKeyDown(keyCode, event);
    }
}
