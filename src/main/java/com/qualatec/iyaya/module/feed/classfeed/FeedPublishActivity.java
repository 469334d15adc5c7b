/*
 * Composes a feed for a class activity, made of text up to 500 characters plus selected photos,
 * and posts it through FeedPostController, which reports back through onPreparing, onFinished and
 * onError. After a post it writes placeholder rows to the local database under one random UUID,
 * posts a FeedChangedEvent and finishes with result code 20. updateState keeps the hasContent flag
 * and the publish button in step with the text and photos, and that flag decides whether leaving
 * asks for confirmation. An emoji panel shares the input area with the soft keyboard; the static
 * inputState tracks which is shown (20 emoji, 30 input), and a Handler sequences the switches.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualatec.common.dialog.DeleteDialogCallback;
import com.qualatec.logging.LogGate;
import com.qualatec.util.ClickThrottle;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.module.feed.FeedChangedEvent;
import com.qualatec.iyaya.module.feed.bean.AmusementFeedBean;
import com.qualatec.iyaya.module.feed.bean.FakeFeed;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.module.feed.bean.GrowRecordBean;
import com.qualatec.iyaya.ui.common.FeedPostController;
import com.qualatec.iyaya.ui.common.PublishActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.KeyboardUtil;
import com.qualatec.iyaya.utils.ResourceUtils;
import com.qualatec.iyaya.view.ResizeLayout;
import com.qualatec.iyaya.view.indicator.IconPageIndicator;
import com.qualatec.thrift.account.UserInfoV1;
import com.qualatec.thrift.feed.LinkText;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import de.greenrobot.event.EventBus;

/** 活动动态发布 */
public class FeedPublishActivity extends PublishActivity implements TextWatcher, DeleteDialogCallback, FeedPostController.SingleFeedCallback {

    static final String TAG = FeedPublishActivity.class.getSimpleName();

    /**
     * Generated once per screen instance. getContent returns this same value, and all local rows
     * written after posting are built with it.
     */
    private String feedUuid = UUID.randomUUID().toString();
    private DialogFragment dialog;
    private boolean hasContent = false;
    /**
     * Target activity id: it stays 0 when the extra is absent, and then no AmusementFeedBean row
     * is saved.
     */
    private long amusementId = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        amusementId = getIntent().getLongExtra("amusementId", 0);
    }


    @Override
    public long getGroupId() {
        return amusementId;
    }

    @Override
    public boolean isValid() {
        // A post needs text or at least one photo; for example, empty text with two photos is
        // valid.
        return !TextUtils.isEmpty(getLinkText().getText()) || getPicPaths().size() != 0;
    }

    @Override
    public LinkText getLinkText() {
        return new LinkText(getContent2());
    }

    @Override
    public void onLeftClick(View view) {
        // Leaving with text or photos asks for confirmation, while an empty draft closes at once.
        if(hasContent) {
            showDiscardDialog();
        }else{
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With content, the discard dialog is shown and the key goes no further.
        if(keyCode == KeyEvent.KEYCODE_BACK && hasContent) {
            showDiscardDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showDiscardDialog() {
        // Dialog type 0 matches the which value that onConfirm checks.
        DialogHelper.getInstance().setType(0).show(i(), getString(R.string.feed_back_confirm));
    }

    @Override
    public void onConfirm(int which) {
        // Only which 0 closes the screen and drops the draft.
        if (which == 0) {
            finish();
        }
    }
    @Override
    public void onCancel(int which) {
        //do nothing here.
    }

    @Override
    public void onPreparing() {
        DialogHelper.getInstance().showLoading(getString(R.string.upload), i());
    }

    @Override
    public void onFinished() {
        // The loading dialog is dismissed, then the local rows are written and the event posted,
        // and result 20 is set before finishing. The detail screen uses that result to refetch the
        // activity.
        DialogHelper.getInstance().dismissLoading();
        saveFeedLocally();
        setResult(20);
        finish();
    }

    private void saveFeedLocally() {
        UserInfoV1 userInfo = AccountManager.getInstance().getCurrentUser();
        // Without a current user nothing is stored and no event is posted.
        if (!EmptyUtils.isNull(userInfo)) {
            FakeFeed f = new FakeFeed(userInfo.user, getLinkText(), getPicPaths());
            try {
                FeedBean fb = new FeedBean(f, feedUuid);//feed

                // The general feed row, the grow record row and the activity feed row are all
                // built from the same FakeFeed and feedUuid.
                UserDatabaseHelper.getHelper().getDao(FeedBean.class).createOrUpdate(fb);

                GrowRecordBean frb = new GrowRecordBean(f, AccountManager.getInstance().getCurrentUserId(), feedUuid);
                UserDatabaseHelper.getHelper().getDao(GrowRecordBean.class).createOrUpdate(frb);

                // amusementId is set on the FakeFeed before the AmusementFeedBean is built from
                // it, so the row carries the id the detail screen filters on.
                f.amusementId = getGroupId();
                AmusementFeedBean afb = new AmusementFeedBean(f,feedUuid);// amusement feeds
                if(getGroupId() !=0) {
                    UserDatabaseHelper.getHelper().getDao(AmusementFeedBean.class).createOrUpdate(afb);
                }

                // Posted only when every write above succeeded, because an SQLException jumps past
                // it.
                EventBus.getDefault().post(new FeedChangedEvent());
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onError(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    @Override
    public String getContent() {
        return feedUuid;
    }
    @Override
    public List<String> getPicPaths() {
        // Returns a new list, so changing it does not change selectedPhotos.
        return new ArrayList<>(selectedPhotos);
    }


    @Override
    public void loadData() {
        setRightText("发布");
        showBackButton();
        EditText e = getEditText();
        // Runs before the watcher is attached, so the button state is set once before any typing.
        updateState();
        e.addTextChangedListener(this);
    }
    @Override
    public void onRightClick(View view) {
        if (ClickThrottle.allowClick()) {
            LogGate.debug(TAG,"send feed");
            new FeedPostController().submitFeed(this);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Caps the text at 500 characters.
        workEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        getRootView().findViewById(R.id.rl_publish_group).setVisibility(View.GONE);
        ResizeLayout resizeLayout = (ResizeLayout) getRootView().findViewById(R.id.rl_publish_root);
        resizeEnabled = true;
        resizeLayout.setOnResizeListener(new KeyboardResizeListener(this));
        initEmojiPanel();

        workEdit.requestFocus();
        workEdit.setOnClickListener(this);
    }

    @Override
    public String getWorkHint() {
        return ResourceUtils.getString(R.string.activity_publish_feed_hint);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateState();
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateState();
    }

    @Override
    public void updatePhotoView() {
        updateState();
    }

    public void updateState() {
        int colorUnClickable = Color.parseColor("#a5d4b5");
        // hasContent controls both the publish button and whether leaving asks for confirmation.
        hasContent = hasPhotos() || hasContent();
        setRightTextClickable(hasContent);
        // The text is white when there is something to post and the unclickable color otherwise.
        setRightTextColor(hasPhotos() || hasContent() ? Color.WHITE : colorUnClickable);
    }

    @Override
    public void onClick(View v) {
        LogGate.debug(TAG,"onClick event");
        // Taps on the editor area or the web view switch back to text input, while the emoji icon
        // toggles the panel.
        switch (v.getId()) {
            case R.id.ll_publish_editContainer:
                LogGate.debug(TAG,"R.id.ll_publish_editContainer :");
                switchToInputState();
                break;
            case R.id.webView_publish_work:
                switchToInputState();
                break;
            case R.id.activity_publish_emoji_img:
                toggleEmojiPanel();
                break;
        }
    }

    /**  Emoji panel implement */
    LinearLayout faceContainer;
    private ViewPager facePager;
    IconPageIndicator pageIndicator;
    ImageView emojiButton;
    LinearLayout emojiRow;
    /**
     * Set by the emoji switching methods: switchToInputState acts only while emojiPending is true.
     */
    boolean stateChanged = false;
    boolean emojiPending = false;

    /**  Handle the soft input */
    Handler handler = new PublishStateHandler(this);

    // 20: emoji state, 30: input state
    static int inputState = 30;

    private EmojiPanelView.EmojiClickListener emojiListener = new InputSelectListener(this);

    ViewPager.OnPageChangeListener pageChangeListener = new PublishPagerListener(this);

    private void switchToInputState() {
        // Acts only while the emoji panel is pending; otherwise tapping the editor changes nothing
        // here.
        if (emojiPending) {
            stateChanged = true;
            emojiPending = false;
            Message message = handler.obtainMessage();
            LogGate.debug(TAG, "changeToInputState");
            // From the emoji state the face panel is hidden and the state returns to 30; in the
            // input state the panel is only hidden.
            if (inputState == 20) {
                LogGate.debug(TAG,
                        "changeToInputState currentState == Constant.EMOJI_STATE");
                hideView(faceContainer);
                inputState = 30;
            } else if (inputState == 30) {
                LogGate.debug(TAG,
                        "changeToInputState currentState == Constant.INPUT_STATE");
                hideView(faceContainer);
            }
            KeyboardUtil.showKeyboard(this);
            // Sent without delay, unlike the 50 ms delayed messages in toggleEmojiPanel.
            handler.sendMessage(message);
        }
    }
    /**
     * Static flag, set to true again in initViews.
     */
    static boolean resizeEnabled = true;
    private void toggleEmojiPanel() {
        Message message = handler.obtainMessage();

        stateChanged = true;
        emojiPending = true;
        // From the input state (30) it switches to emoji: the keyboard is hidden, the pages are
        // set up, and the handler message is delayed 50 ms. From the emoji state (20) it switches
        // back by toggling the soft input.
        if (inputState == 30) {
            inputState = 20;
            KeyboardUtil.hideKeyboard(this);
            EmojiPanelView.getInstance(this).setupPages(facePager, emojiListener);
            handler.sendMessageDelayed(message, 50);
        } else if (inputState == 20) {
            inputState = 30;
            KeyboardUtil.toggleSoftInput(this);
            handler.sendMessageDelayed(message, 50);
        }

    }


    private void initEmojiPanel() {
        View rootView = getRootView();
        emojiRow = (LinearLayout)rootView.findViewById(R.id.activity_publish_emoji_rl);
        emojiButton = (ImageView)rootView.findViewById(R.id.activity_publish_emoji_img);
        facePager = (ViewPager) rootView.findViewById(R.id.input_face_viewPager);
        pageIndicator = (IconPageIndicator) rootView.findViewById(R.id.popup_input_face_viewpager_indicator);
        faceContainer = (LinearLayout) rootView.findViewById(R.id.input_face_viewPager_ll);

        // Pages and listeners are set up here once, and toggleEmojiPanel sets the pages up again
        // each time it opens the panel.
        EmojiPanelView.getInstance(this).setupPages(facePager, emojiListener);
        EmojiPanelView.getInstance(this).setOnEmojiconBackspaceClickedListener(new BackspaceClickListener(this));
        pageIndicator.setOnPageChangeListener(pageChangeListener);
        pageIndicator.setViewPager(facePager, facePager.getCurrentItem());

        emojiButton.setOnClickListener(this);
    }

    void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    void hideView(View view) {
        view.setVisibility(View.GONE);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // inputState is static and shared by all instances, so it is reset to the input state
        // whenever the screen stops.
        inputState = 30;
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

}
