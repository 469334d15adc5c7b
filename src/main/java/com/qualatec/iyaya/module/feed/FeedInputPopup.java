/*
 * Shows one bottom-anchored text input popup that switches between a soft-keyboard mode and an
 * emoji-panel mode. A caller gets the instance with getInstance, then calls open to store the
 * anchor, send callback and extra arguments and show with the keyboard. Clicks route to onClick:
 * emoji mode re-shows the window with the panel, and keyboard mode dismisses it and reopens it 10
 * ms later through PopupHandler. Send passes the text and the extra arguments to OnSendCallback.
 * The instance, its Context and the mode are static, so they are shared by every caller.
 */
package com.qualatec.iyaya.module.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.classfeed.EmojiPanelView;
import com.qualatec.iyaya.utils.KeyboardUtil;
import com.qualatec.iyaya.view.RichEditText;
import com.qualatec.iyaya.view.indicator.IconPageIndicator;
import com.qualatec.thrift.feed.FeedUserInfo;

/**
 * One shared bottom input popup with a keyboard mode and an emoji mode. It is built anew when
 * getInstance gets another Context than the last one, so a finished screen's is not reused.
 */
public class FeedInputPopup implements ViewPager.OnPageChangeListener, View.OnClickListener, EmojiPanelView.BackspaceClickListener {
    /**
     * DismissListener also logs under this tag.
     */
    static final String TAG = FeedInputPopup.class.getSimpleName();

    /**
     * PopupHandler checks the literal 1, so this value must stay equal to it.
     */
    private static final int WHAT_REFRESH = 1;
    /**
     * The mode values are only compared for equality in onClick.
     */
    private static final int MODE_NORMAL = 10;
    private static final int MODE_FACE = 20;

    private static FeedInputPopup instance;
    private static Context context;

    private PopupWindow popupWindow;
    private View contentView;
    private IconPageIndicator indicator;
    private ImageView modeButton;
    RichEditText inputEditText;
    private TextView sendButton;
    private LinearLayout faceContainer;
    private ViewPager viewPager;

    private EmojiPanelView emojiconView = null;

    private View anchorView;
    private boolean firstShow = true;
    private OnSendCallback sendCallback;
    /**
     * Static, so it is shared with an instance rebuilt for a new Context; each showPopup sets it
     * back to MODE_NORMAL.
     */
    private static int mode = MODE_NORMAL;
    /**
     * Index 1 sets the hint, and the whole array goes back untouched to OnSendCallback.onSend.
     */
    private Object[] extraArgs;
    /**
     * The Handler binds to the Looper of the thread that constructs the popup, so getInstance must
     * run on a thread with a Looper, normally the UI thread.
     */
    private Handler handler = new PopupHandler(this);

    /**
     * initViews must run first, because it creates the contentView that the PopupWindow wraps.
     */
    private FeedInputPopup(Context context) {
        FeedInputPopup.context = context;
        initViews();

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        popupWindow.setFocusable(true);
        // With focusable set, the popup's edit text can take keyboard input.
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PopWindow_anim_alph);
        // 使输入法和PopupWindow同时出现
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // ADJUST_RESIZE lets the window shrink while the keyboard is up, so the bottom-anchored
        // popup sits above the keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Every call resets the mode icon to keyboard, even if the popup shows emoji.
     */
    public static FeedInputPopup getInstance(Context paramContext) {
        // Context is compared by reference. Another Activity gets a fresh popup, while the same
        // Activity keeps the old one together with any text left in its edit text.
        if (instance == null || context != paramContext)
            instance = new FeedInputPopup(paramContext);
        instance.showKeyboardIcon();
        return instance;
    }

    /**
     * 刚打开的时候键盘模式为普通输入
     */
    private void showKeyboardIcon() {
        setModeIcon(true);
    }

    /**
     * Must be called before showFacePanel or scheduleDismiss, because both show the popup at
     * anchorView.
     */
    public void open(View anchorView, OnSendCallback callback, Object... argObjects) {
        this.anchorView = anchorView;
        this.sendCallback = callback;
        this.extraArgs = argObjects;
        show();
    }

    /**
     * 显示，并弹出键盘
     */
    final void show() {
        // Every show goes through showPopup(true), including the delayed reopen from PopupHandler.
        showPopup(true);
    }

    public void showPopup(boolean isShowKeyboard) {
        // Each show starts in keyboard mode with the emoji panel hidden, whatever mode was last
        // used.
        mode = MODE_NORMAL;
        faceContainer.setVisibility(View.GONE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(anchorView,
                Gravity.BOTTOM, 0, 0);
        // 设置editText获取焦点
        inputEditText.requestFocus();
        // 根据extraArgs设置提示文字
        if (extraArgs != null && 1 < extraArgs.length) {
            // Example: open(view, cb, x, userInfo), where userInfo is a FeedUserInfo, sets a reply
            // hint with that user's name; no second argument, or another type, clears the hint.
            if (extraArgs[1] instanceof FeedUserInfo) {
                inputEditText.setHint(String.format("回复%s：", ((FeedUserInfo) extraArgs[1]).getName()));
            } else {
                inputEditText.setHint("");
            }
        } else {
            inputEditText.setHint("");
        }
        // Passing false leaves the keyboard as it is.
        if (isShowKeyboard)
            KeyboardUtil.showKeyboard(context);
    }

    /**
     * The panel is made visible before the window is shown again, so the window measures itself
     * with the panel included.
     */
    public void showFacePanel() {
        setFaceVisibility(true);
        // The pager is built lazily, once per instance.
        if (firstShow) {
            setupFacePager();
            firstShow = false;
        }
        KeyboardUtil.hideKeyboard(context);
        // Dismissing and showing again re-lays out the window at its new height; this dismissal
        // also fires any DismissListener.
        popupWindow.dismiss();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(anchorView,
                Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_input_adjust:
                // showFacePanel never reads mode, so mode is updated after the panel is already
                // up.
                if (mode == MODE_NORMAL) {
                    setModeIcon(false);
                    showFacePanel();
                    mode = MODE_FACE;
                } else if (mode == MODE_FACE) {
                    // Keyboard mode is restored by closing now and reopening 10 ms later through
                    // PopupHandler.
                    setModeIcon(true);
                    scheduleDismiss();//通知键盘切换
                    mode = MODE_NORMAL;
                }
                break;
            case R.id.popup_input_et:
                // Tapping the text while the emoji panel is shown goes back to keyboard mode; in
                // keyboard mode the tap does nothing here.
                if (mode == MODE_FACE) {
                    modeButton.setImageResource(R.drawable.chatting_setmode_keyboard_btn);
                    setModeIcon(true);
                    scheduleDismiss();//通知键盘切换
                    mode = MODE_NORMAL;
                }
                break;
            case R.id.popup_input_send_btn:
                String temp = inputEditText.getText().toString().trim();
                // The trimmed copy is used only for the emptiness check. Text made only of
                // whitespace returns without sending or dismissing.
                if (EmptyUtils.isEmpty(temp) || "".equals(temp)) {
                    return;
                }
                // The untrimmed text is sent, so "  hi " arrives as "  hi ".
                sendCallback.onSend(inputEditText.getText().toString(), extraArgs);
                // The field is not cleared here, so a DismissListener receives the text that was
                // just sent; callers clear it with setInputText.
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * 初始化表情界面
     */
    private void setupFacePager() {
        // Chosen emoji reach inputEditText through FaceSelectListener. The indicator follows the
        // pager, and its page changes come back to onPageSelected.
        emojiconView.setupPages(viewPager, new FaceSelectListener(this));
        indicator.setViewPager(viewPager, viewPager.getCurrentItem());
        indicator.setOnPageChangeListener(this);
    }

    /**
     * 关闭，并延迟重新弹出
     */
    public void scheduleDismiss() {
        // Sends WHAT_REFRESH with a 10 ms delay. PopupHandler then calls show(), which reopens the
        // popup in keyboard mode with the keyboard raised.
        popupWindow.dismiss();
        Message localMessage = handler.obtainMessage();
        localMessage.what = WHAT_REFRESH;
        handler.sendMessageDelayed(localMessage, 10L);
    }

    /**
     * 根据当前模式设置icon
     *
     * @param isKeyboard
     */
    private void setModeIcon(boolean isKeyboard) {
        // Keyboard mode shows ic_keyboard_mood, and emoji mode shows
        // chatting_setmode_keyboard_btn.
        modeButton.setImageResource(isKeyboard ?
                R.drawable.ic_keyboard_mood :
                R.drawable.chatting_setmode_keyboard_btn);
    }

    private void setFaceVisibility(boolean visibility) {
        // The null check keeps this safe to call before the views are bound.
        if (faceContainer != null) {
            faceContainer.setVisibility(visibility ?
                    View.VISIBLE :
                    View.GONE);
        }
    }

    @SuppressLint("WrongViewCast")
    private void initViews() {
        // The emoji panel comes from EmojiPanelView.getInstance for this Context, and its
        // backspace clicks are sent to onBackspaceClick.
        emojiconView = EmojiPanelView.getInstance(context);
        emojiconView.setOnEmojiconBackspaceClickedListener(this);

        // Inflated with a null root, so the PopupWindow's MATCH_PARENT width and WRAP_CONTENT
        // height set the size.
        contentView = View.inflate(context,
                R.layout.popup_input,
                null);
        modeButton = (ImageView) contentView.findViewById(R.id.check_input_adjust);
        inputEditText = (RichEditText) contentView.findViewById(R.id.popup_input_et);
        sendButton = (TextView) contentView.findViewById(R.id.popup_input_send_btn);
        faceContainer = (LinearLayout) contentView.findViewById(R.id.popup_input_face_rl);
        viewPager = (ViewPager) contentView.findViewById(R.id.popup_input_face_viewPager);
        indicator = (IconPageIndicator) contentView.findViewById(R.id.popup_input_face_viewpager_indicator);

        // The edit text needs its own click listener so a tap can leave emoji mode.
        inputEditText.setOnClickListener(this);
        inputEditText.requestFocus();
        sendButton.setOnClickListener(this);
        modeButton.setOnClickListener(this);
    }

    /**
     * Replaces any earlier listener. The callback fires on every dismiss, including the
     * dismiss-and-reshow of a mode switch.
     */
    public void setOnDismissCallback(OnDismissCallback callback) {
        popupWindow.setOnDismissListener(new DismissListener(this, callback));
    }

    /**
     * Non-empty text is set with the cursor at its end; null or empty text clears the field.
     */
    public void setInputText(String text) {
        if (!TextUtils.isEmpty(text)) {
            inputEditText.setText(text);
            inputEditText.setSelection(text.length());
        } else {
            inputEditText.setText("");
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // Keeps the indicator on the page that the pager selects.
        indicator.setCurrentItem(arg0);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    /**
     * The synthetic key event goes straight to inputEditText through dispatchKeyEvent, so the edit
     * text handles it as a key press.
     */
    @Override
    public void onBackspaceClick(View paramView) {
        // 这里模拟一个点击删除键的事件
        KeyEvent localKeyEvent = new KeyEvent(0, 0, 0, 67,
                0, 0, 0, 0, 6);
        this.inputEditText.dispatchKeyEvent(localKeyEvent);
    }

    /**
     * args is the same extraArgs array given to open.
     */
    public interface OnSendCallback {
        void onSend(String text, Object[] args);
    }

    public interface OnDismissCallback {
        /**
         * @param text 文本框内容
         */
        void onDismissed(String text);
    }
}
