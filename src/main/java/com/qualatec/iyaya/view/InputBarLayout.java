/*
 * Chat input bar that switches its text field, emoji pager, more-menu grid, picture-choose area
 * and press-to-speak button among keyboard, emoji, picture and voice modes. A click in onClick
 * first binds the shared InputStateContext singleton to this bar, then calls handle on one of four
 * state singletons. handle sets the static currentMode, queues view changes with post, sometimes
 * hides the keyboard at once, records the next state and calls updateButtonVisibility. Queued
 * tasks run later on the UI thread in the order posted, so synchronous steps inside a handle take
 * effect before any of them. currentMode and the context are static, so every instance shares
 * them, and results leave through OnInputListener.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.classfeed.EmojiPanelView;
import com.qualatec.iyaya.view.indicator.IconPageIndicator;

import java.io.Serializable;

/**
 * 聊天界面输入框布局
 * 包含：文本，语音，表情，和更多界面
 *
 */
public class InputBarLayout extends FrameLayout implements TextWatcher, View.OnClickListener,
		EmojiPanelView.BackspaceClickListener, Serializable {

	static final String TAG = InputBarLayout.class.getSimpleName();
	Context context;
	View rootView;
	LinearLayout textInputLayout;
	LinearLayout pressToSpeakButton;
	private FrameLayout picChooseLayout;
	private FrameLayout faceSwitchLayout;
	private ImageView picChooseIcon;
	private ImageView faceSwitchIcon;
	private ViewPager facePager;
	IconPageIndicator faceIndicator;
	LinearLayout faceViewPagerContainer;
	LinearLayout moreLayout;
	RichEditText inputEditText;
	TextView sendButton;
	private GridView moreGridView;
	private ImageView keyboardSwitchIcon;
	private ImageView voiceSwitchIcon;
	private TypedArray moreItemImages;
	private String[] moreItemTexts;
	/**
	 * Static, so every InputBarLayout and every state object read and write the same mode.
	 * updateButtonVisibility is its only reader. The constants below are only compared for
	 * equality, and resetInputState puts it back to MORE_INPUT_MODE.
	 */
	private static int currentMode = 30;
	private final static int EMOJI_INPUT_MODE = 20;
	private final static int MORE_INPUT_MODE = 30;
	private final static int SEND_BUTTON = 40;
	private final static int VOICE_INPUT_MODE = 50;
	private final static int SHOW_PIC_CHOOSE = 60;
	/**
	 * Set when the emoji panel shows. handleBackPress hides the panels and consumes the back key
	 * only while this is true.
	 */
	boolean isPanelShowing = false;
	/**
	 * onClick, the more-menu item listener and VoiceTouchListener call this without a null check,
	 * so setOnInputListener must run before the user can touch the bar.
	 */
	OnInputListener inputListener;

	/**
	 * 输入框上面的各个控件布局状态
	 *
	 */
	interface InputState {
		/**
		 * In every implementation below, handle updates currentMode, queues panel changes on the
		 * context's layout, stores the next state in the context and then refreshes the buttons.
		 */
		void handle(InputStateContext inputContext);
	}

	/**
	 * 键盘模式布局状态
	 *
	 */
	static class KeyboardInputState implements InputState {

		private static volatile KeyboardInputState instance = null;

		private KeyboardInputState() {
		}

		/**
		 * Lazy creation under double-checked locking. The volatile field makes the fully built
		 * object visible to other threads that read it without the lock.
		 */
		public static KeyboardInputState getInstance() {
			// 双重锁定
			if (instance == null) {
				synchronized (KeyboardInputState.class) {
					if (instance == null) {
						instance = new KeyboardInputState();
					}
				}
			}
			return instance;
		}

		@Override
		public void handle(InputStateContext inputContext) {
			LogGate.debug(TAG, "current is keyboardInputModel next model is EmojiInputState");
			// Keyboard mode reuses MORE_INPUT_MODE, so the buttons follow the text rule: send if
			// there is text, otherwise voice, and the keyboard icon stays hidden.
			currentMode = MORE_INPUT_MODE;
			inputContext.getLayout().postShowMorePanel();
			inputContext.getLayout().postRestoreFocus();
			inputContext.getLayout().postShowKeyboard();
			inputContext.getLayout().postClearInput();
			inputContext.setState(this);
			inputContext.getLayout().updateButtonVisibility();
		}

	}
	
	/**
	 * 显示图片状态
	 */
	private static class PicChooseInputState implements InputState {

		private static volatile PicChooseInputState instance = null;

		public static PicChooseInputState getInstance() {
			// 双重锁定
			if (instance == null) {
				synchronized (PicChooseInputState.class) {
					if (instance == null) {
						instance = new PicChooseInputState();
					}
				}
			}
			return instance;
		}

		@Override
		public void handle(InputStateContext inputContext) {
			LogGate.debug(TAG, "current is keyboardInputModel next model is EmojiInputState");
			currentMode = SHOW_PIC_CHOOSE;
			// 如果当前已是图片状态，则转换到键盘状态
			if (inputContext.getState() == this) {
				inputContext.getLayout().postShowKeyboard();
				inputContext.getLayout().postRestoreFocus();
				inputContext.getLayout().postClearInput();
				inputContext.setState(KeyboardInputState.getInstance());
			} else {
				// Runs now, so the keyboard is already closing when the queued panel and picture
				// tasks run.
				inputContext.getLayout().hideKeyboard();
				inputContext.getLayout().postRestoreFocus();
				// 显示更多panel
				inputContext.getLayout().postShowMorePanel();
				inputContext.getLayout().postClearInput();
				inputContext.getLayout().postHidePicChoose();
				inputContext.setState(this);
			}
			inputContext.getLayout().updateButtonVisibility();
		}

	}

	/**
	 * 语音状态
	 *
	 */
	private static class VoiceInputState implements InputState {

		private static volatile VoiceInputState instance = null;

		public static VoiceInputState getInstance() {
			// 双重锁定
			if (instance == null) {
				synchronized (VoiceInputState.class) {
					if (instance == null) {
						instance = new VoiceInputState();
					}
				}
			}
			return instance;
		}

		@Override
		public void handle(InputStateContext inputContext) {
			LogGate.debug(TAG, "current is keyboardInputModel next model is EmojiInputState");
			currentMode = VOICE_INPUT_MODE;
			inputContext.getLayout().postRestoreFocus();
			inputContext.getLayout().postShowPicChoose();
			// This hide runs synchronously, so it happens before the tasks posted above.
			inputContext.getLayout().hideKeyboard();
			inputContext.getLayout().postShowVoicePanel();
			inputContext.setState(this);
			inputContext.getLayout().updateButtonVisibility();
		}

	}

	/**
	 * Emot模式和键盘模式
	 *
	 */
	private static class EmojiInputState implements InputState {

		private static volatile EmojiInputState instance = null;

		public static EmojiInputState getInstance() {
			// 双重锁定
			if (instance == null) {
				synchronized (EmojiInputState.class) {
					if (instance == null) {
						instance = new EmojiInputState();
					}
				}
			}
			return instance;
		}

		@Override
		public void handle(InputStateContext inputContext) {
			LogGate.debug(TAG, "current is emojiInputModel next model is KeyBoardInputState");
			currentMode = EMOJI_INPUT_MODE;
			// 如果当前已是表情状态，则转换到键盘状态
			if (inputContext.getState() == this) {
				inputContext.getLayout().postShowKeyboard();
				inputContext.getLayout().postRestoreFocus();
				inputContext.getLayout().postClearInput();
				inputContext.setState(KeyboardInputState.getInstance());
			} else {
				inputContext.getLayout().postShowMorePanel();
				inputContext.getLayout().postShowEmojiPanel();
				inputContext.getLayout().postClearInput();
				// This runs now, ahead of the posted tasks queued above.
				inputContext.getLayout().hideKeyboard();
				inputContext.setState(this);
			}
			inputContext.getLayout().updateButtonVisibility();
		}

	}

	/**
	 * 状态上下文，保存当前状态和所属布局
	 *
	 */
	static class InputStateContext {

		private InputState state = null;
		private static volatile InputStateContext instance = null;
		private InputBarLayout layout;

		/**
		 * Starts in keyboard state without running handle, so creating the context changes no
		 * views.
		 */
		public InputStateContext() {
			this.state = new KeyboardInputState();
		}

		/**
		 * A single context serves all bars, and posted work goes to whichever layout was bound
		 * last. That is why onClick rebinds before dispatching.
		 */
		public static InputStateContext getInstance() {
			// 双重锁定
			if (instance == null) {
				synchronized (InputStateContext.class) {
					if (instance == null) {
						instance = new InputStateContext();
					}
				}
			}
			return instance;
		}

		public void setState(InputState state) {
			this.state = state;
		}

		public InputState getState() {
			return this.state;
		}

		public void setLayout(InputBarLayout layout) {
			this.layout = layout;
		}

		public InputBarLayout getLayout() {
			return layout;
		}

		/**
		 * Re-runs the current state's handle against the new layout. If the stored state is
		 * EmojiInputState or PicChooseInputState, that run takes their toggle branch and switches
		 * to keyboard state.
		 */
		public void attach(InputBarLayout layout) {
			this.layout = layout;
			this.state.handle(this);
		}
	}

	/**
	 * Each constructor stores the context before initViews, which needs it for inflation.
	 * hideKeyboard and the adapter also use it later.
	 */
	public InputBarLayout(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public InputBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();

	}

	public InputBarLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initViews();
	}
	/**
	 * Field initializers run after super() but before the constructor body, so this listener
	 * exists when initViews hands it to faceIndicator.
	 */
	ViewPager.OnPageChangeListener pageChangeListener = new FacePageChangeListener(this);

	@Override
	public void onClick(View v) {
		InputStateContext.getInstance().setLayout(this);
		LogGate.debug(TAG, "onClick event");
		switch (v.getId()) {
		case R.id.check_input_face_layout:
			LogGate.debug(TAG, "click Emoji & Keyboard switch ");
			EmojiInputState.getInstance().handle(InputStateContext.getInstance());
			break;
		case R.id.pic_choose_layout:
			LogGate.debug(TAG, "click pic choose button jump to keyboard model");
			PicChooseInputState.getInstance().handle(InputStateContext.getInstance());
			break;
		case R.id.input_et:
			LogGate.debug(TAG, "click EditText view  change to keyboard model");
			KeyboardInputState.getInstance().handle(InputStateContext.getInstance());
			break;
		case R.id.input_send_voice_btn:
			VoiceInputState.getInstance().handle(InputStateContext.getInstance());
			break;
		case R.id.input_send_keyboard_btn:
			KeyboardInputState.getInstance().handle(InputStateContext.getInstance());
			break;
		case R.id.input_send_btn: {
			LogGate.debug(TAG, "send button");
			// The untrimmed text is sent, but only if trimming leaves something. For example, "  "
			// sends nothing and stays in the field. setText("") fires afterTextChanged, which
			// refreshes the buttons.
			String content = inputEditText.getText().toString();
			if (!content.trim().equals("")) {
				inputListener.onSendText(content);
				inputEditText.setText("");
			}
			break;
		}
		default:
			break;
		}
		// Called after every click, including send and ids not matched above.
		inputListener.onInputUpdated();
	}

	/**
	 * 初始化所有元素
	 */
	private void initViews() {
		moreItemTexts = getResources().getStringArray(R.array.chat_input_more);
		// The TypedArray stays open because MoreItemAdapter.getView reads icon ids from it at each
		// bind.
		moreItemImages = getResources().obtainTypedArray(R.array.chat_input_more_image);
		// With this as the root, inflate attaches the layout to this view and returns it. rootView
		// and this therefore find the same children.
		rootView = inflate(context, R.layout.input_view_layout, this);

		/** 各个控件集合 **/
		faceSwitchLayout = (FrameLayout) rootView.findViewById(R.id.check_input_face_layout);
		faceSwitchIcon = (ImageView) rootView.findViewById(R.id.check_input_face);
		facePager = (ViewPager) rootView.findViewById(R.id.input_face_viewPager);
		faceIndicator = (IconPageIndicator) rootView.findViewById(R.id.popup_input_face_viewpager_indicator);
		faceViewPagerContainer = (LinearLayout) rootView.findViewById(R.id.input_face_viewPager_ll);
		picChooseLayout = (FrameLayout) rootView.findViewById(R.id.pic_choose_layout);
		moreLayout = (LinearLayout) rootView.findViewById(R.id.input_more_layout);
		moreGridView = (GridView) rootView.findViewById(R.id.input_more_gridview);
		moreGridView.setAdapter(new MoreItemAdapter());
		textInputLayout = (LinearLayout) rootView.findViewById(R.id.chat_input_text_layout);
		inputEditText = (RichEditText) rootView.findViewById(R.id.input_et);
		pressToSpeakButton = (LinearLayout) rootView.findViewById(R.id.btn_press_to_speak);
		pressToSpeakButton.setOnTouchListener(new VoiceTouchListener());
		picChooseIcon = (ImageView) findViewById(R.id.pic_choose);
		sendButton = (TextView) rootView.findViewById(R.id.input_send_btn);
		keyboardSwitchIcon = (ImageView) rootView.findViewById(R.id.input_send_keyboard_btn);
		voiceSwitchIcon = (ImageView) rootView.findViewById(R.id.input_send_voice_btn);

		// 表情初始化
		EmojiPanelView emojiconsView = EmojiPanelView.getInstance(context);
		emojiconsView.setupPages(facePager, new EmojiPanelCallback(this));
		emojiconsView.setOnEmojiconBackspaceClickedListener(this);
		faceIndicator.setOnPageChangeListener(pageChangeListener);
		// The indicator starts on whatever page the pager shows once setupPages has filled it.
		faceIndicator.setViewPager(facePager, facePager.getCurrentItem());

		// 点击事件初始化
		inputEditText.setOnClickListener(this);
		faceSwitchLayout.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		keyboardSwitchIcon.setOnClickListener(this);
		voiceSwitchIcon.setOnClickListener(this);
		picChooseLayout.setOnClickListener(this);

		inputEditText.setOnFocusChangeListener(new InputFocusChangeListener(this));
		inputEditText.setFocusable(true);
		inputEditText.setFocusableInTouchMode(true);
		inputEditText.requestFocus();
		// The watcher is added after the focus request and before resetInputState, so later text
		// edits keep the buttons in step.
		inputEditText.addTextChangedListener(this);
		resetInputState();
	}

	/**
	 * Marks keyboard state without calling its handle, so no panel or keyboard task is queued. The
	 * only queued work is the focus task.
	 */
	private void resetInputState() {
		currentMode = MORE_INPUT_MODE;
		InputStateContext.getInstance().setLayout(this);
		postRestoreFocus();
		InputStateContext.getInstance().setState(KeyboardInputState.getInstance());
	}

	/**
	 * 根据当前状态决定按钮应该如何显示
	 */
	public void updateButtonVisibility() {
		if (currentMode == EMOJI_INPUT_MODE) {
			keyboardSwitchIcon.setVisibility(View.INVISIBLE);
			// 如果是表情模式，则判断文本框内是否有数据，有则显示发送按钮，否则显示语音按钮
			if (inputEditText.getText().toString().equals("")) {
				sendButton.setVisibility(View.INVISIBLE);
				voiceSwitchIcon.setVisibility(View.VISIBLE);
			} else {
				sendButton.setVisibility(View.VISIBLE);
				voiceSwitchIcon.setVisibility(View.INVISIBLE);
			}
		} else if (currentMode == MORE_INPUT_MODE) {
			// 如果是更多模式，则判断文本框内是否有数据，有则显示发送按钮，否则显示语音按钮
			keyboardSwitchIcon.setVisibility(View.INVISIBLE);
			sendButton.setVisibility(View.INVISIBLE);
			if (inputEditText.getText().toString().equals("")) {
				sendButton.setVisibility(View.INVISIBLE);
				voiceSwitchIcon.setVisibility(View.VISIBLE);
			} else {
				sendButton.setVisibility(View.VISIBLE);
				voiceSwitchIcon.setVisibility(View.INVISIBLE);
			}
		} else if (currentMode == SEND_BUTTON) {
			sendButton.setVisibility(View.VISIBLE);
			voiceSwitchIcon.setVisibility(View.INVISIBLE);
			keyboardSwitchIcon.setVisibility(View.INVISIBLE);
		} else if (currentMode == VOICE_INPUT_MODE) {
			sendButton.setVisibility(View.INVISIBLE);
			voiceSwitchIcon.setVisibility(View.INVISIBLE);
			keyboardSwitchIcon.setVisibility(View.VISIBLE);
		} else if (currentMode == SHOW_PIC_CHOOSE) {
			keyboardSwitchIcon.setVisibility(View.INVISIBLE);
			// 如果是图片模式，则判断文本框内是否有数据，有则显示发送按钮，否则显示语音按钮
			if (inputEditText.getText().toString().equals("")) {
				sendButton.setVisibility(View.INVISIBLE);
				voiceSwitchIcon.setVisibility(View.VISIBLE);
			} else {
				sendButton.setVisibility(View.VISIBLE);
				voiceSwitchIcon.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * 获取焦点
	 */
	public void postRestoreFocus() {
		post(new Runnable() {
			@Override
			public void run() {
				inputEditText.setFocusable(true);
				inputEditText.setFocusableInTouchMode(true);
				inputEditText.requestFocus();
			}
		});
	}

	/**
	 * 显示表情
	 */
	public void postShowEmojiPanel() {
		post(new Runnable() {
			@Override
			public void run() {
				faceViewPagerContainer.setVisibility(View.VISIBLE);
				isPanelShowing = true;
				faceSwitchIcon.setBackgroundResource(R.drawable.chat_input_keyboard_selector);
			}
		});
	}

	/**
	 * 显示更多菜单
	 */
	public void postShowMorePanel() {
		post(new Runnable() {
			@Override
			public void run() {
				moreLayout.setVisibility(View.VISIBLE);
			}
		});
	}
	/**
	 * 显示语音
	 */
	public void postShowVoicePanel() {
		post(new Runnable() {
			@Override
			public void run() {
				pressToSpeakButton.setVisibility(View.VISIBLE);
				textInputLayout.setVisibility(View.INVISIBLE);
			}
		});
	}
	
	/**
	 * 隐藏键盘
	 */
	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
	}
	
	private void postHideKeyboard() {
		post(new Runnable() {
			@Override
			public void run() {
				hideKeyboard();
			}
		});
	}

	private void postScrollToEnd() {
		post(new Runnable() {
			@Override
			public void run() {
			}

		});
	}

	private void postUpdateSend() {
		post(new Runnable() {
			@Override
			public void run() {
			}

		});
	}

	/**
	 * Each helper only posts a task object to this view's queue. The tasks run on the UI thread in
	 * the order posted, after the current event handler returns.
	 */
	private void postClearInput() {
		post(new ClearInputTask(this));
	}

	private void postShowPicChoose() {
		post(new ShowPicChooseTask(this));
	}

	private void postHidePicChoose() {
		post(new HidePicChooseTask(this));
	}

	public void postShowKeyboard() {
		post(new ShowKeyboardTask(this));
	}

	@Override
	public void onBackspaceClick(View v) {
		KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
				KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
		inputEditText.dispatchKeyEvent(event);
	}

	/**
	 * @return {@code true} if the emot panel is showing
	 */
	public boolean isFacePanelShowing() {
		return faceViewPagerContainer.getVisibility() == View.VISIBLE;
	}

	/**
	 * @return {@code true} if the more panel is showing
	 */
	public boolean isMorePanelShowing() {
		return moreLayout.getVisibility() == View.VISIBLE;
	}

	/**
	 * GONE also removes the menu from layout, so the bar shrinks back.
	 */
	public void hideMore() {
		moreLayout.setVisibility(View.GONE);
	}

	public boolean isVoiceShown() {
		return pressToSpeakButton.getVisibility() == View.VISIBLE;
	}

	/**
	 * Runs ClearInputTask immediately on the calling thread instead of posting it.
	 */
	public void hideVoice() {
		new ClearInputTask(this).run();
	}

	/**
	 * @return {@code true} if consumed by this view, otherwise return
	 *         {@code false}
	 */
	public boolean handleBackPress() {
		boolean consume = false;
		if (isPanelShowing && isFacePanelShowing()) {
			faceViewPagerContainer.setVisibility(View.GONE);
			hideMore();
			isPanelShowing = false;
			resetInputState();
			InputStateContext.getInstance().setState(EmojiInputState.getInstance());
			consume = true;
		}
		return consume;
	}

	private final class ItemViewHolder {
		ImageView icon;
		TextView label;
	}

	/**
	 * 更多菜单适配器
	 *
	 */
	private class MoreItemAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return moreItemTexts.length;
		}

		@Override
		public Object getItem(int position) {
			return moreItemTexts[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder holder;
			// Reuses a recycled cell and its cached views when the grid passes one in, and
			// inflates only when none is given.
			if (convertView == null) {
				holder = new ItemViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_more_layout, null);
				holder.icon = (ImageView) convertView.findViewById(R.id.chat_more_item_image);
				holder.label = (TextView) convertView.findViewById(R.id.chat_more_item_tv);
				convertView.setTag(holder);
			} else {
				holder = (ItemViewHolder) convertView.getTag();
			}
			holder.icon.setBackgroundResource(moreItemImages.getResourceId(position, 0));
			holder.label.setText(moreItemTexts[position]);
			// A fresh listener at each bind keeps the stored position matching the row this view
			// now shows.
			holder.icon.setOnClickListener(new ItemClickListener(position));
			return convertView;
		}

		private class ItemClickListener implements OnClickListener {

			private int position = 0;

			public ItemClickListener(int position) {
				this.position = position;
			}

			@Override
			public void onClick(View v) {
				if (position == 0) {
					inputListener.onPhotoClick();
				} else if (position == 1) {
					inputListener.onMoreItemSelected();
				} else if (position == 2) {
					inputListener.onPanelDismissed();
				}
			}
		}
	}

	public interface OnInputListener {
		void onVoiceRecordStart();
		void onVoiceRecordEnd();
		void onVoiceRecordCancel();
		void onVoiceDrag(int y);
		void onMoreItemSelected();
		void onSendText(String content);
		void onPhotoClick();
		void onPanelDismissed();
		void onInputUpdated();
	}

	public void setOnInputListener(OnInputListener l) {
		inputListener = l;
	}

	@Override
	protected void onDetachedFromWindow() {
		if (InputStateContext.getInstance().getLayout() == this) {
			InputStateContext.getInstance().setLayout(null);
		}
		super.onDetachedFromWindow();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		onInputTextChanged(s.toString().trim());
	}

	private void onInputTextChanged(CharSequence text) {
		updateButtonVisibility();
	}

	/**
	 * Guards against a call before inputEditText is assigned.
	 */
	public void setTextHint(String hint) {
		if (this.inputEditText != null) {
			inputEditText.setHint(hint);
		}
	}

	/**
	 * getY is measured from the button's top, so a negative value means the finger has moved above
	 * it. For example, lifting at y = -20 cancels and lifting at y = 15 ends the recording. During
	 * moves, onVoiceDrag gets 0 above the button and 1 otherwise.
	 */
	class VoiceTouchListener implements OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {

			case MotionEvent.ACTION_UP:
				v.setPressed(false);
				if (event.getY() < 0) {// 手指滑出按钮，取消发送语音
					inputListener.onVoiceRecordCancel();
				} else {// 在按钮内手指抬起，发送语音
					// If ending the recording throws, the recording is cancelled instead, so the
					// listener still receives a closing callback.
					try {
						inputListener.onVoiceRecordEnd();
					} catch (Exception e) {
						e.printStackTrace();
						inputListener.onVoiceRecordCancel();
					}
				}
				break;

			case MotionEvent.ACTION_DOWN:
				try {
					v.setPressed(true);
					inputListener.onVoiceRecordStart();
				} catch (Exception e) {
					e.printStackTrace();
					v.setPressed(false);
					inputListener.onVoiceRecordCancel();
					// Returning false on the down event means the button receives no further
					// events for that gesture.
					return false;
				}
				break;

			case MotionEvent.ACTION_MOVE:
				if (event.getY() < 0) {
					inputListener.onVoiceDrag(0);
				} else {
					inputListener.onVoiceDrag(1);
				}
				break;

			case MotionEvent.ACTION_CANCEL:
				v.setPressed(false);
				inputListener.onVoiceRecordCancel();
				break;

			default:
				// Other actions reach no listener and are not consumed.
				return false;
			}

			// Returning true on the handled actions keeps this listener receiving the rest of the
			// gesture.
			return true;
		}
	}
	
	/**
	 * 显示键盘输入
	 */
	public void showKeyboardMode() {
		postRestoreFocus();
		postShowKeyboard();
		hideKeyboard();
	}
	
	/**
	 * 隐藏所有
	 */
	public void dismissPanels() {
		handleBackPress();
		hideKeyboard();
	}
	
	public void setPicChooseShown(boolean shown) {
		if (shown) {
			applyPicChooseShown();
		} else {
			hidePicChoose();
		}
	}
	
	/**
	 * 隐藏选择图片布局
	 */
	public void hidePicChoose() {
		applyPicChooseHidden();
	}
	
	public void applyPicChooseHidden() {
		if (picChooseLayout != null) {
			picChooseLayout.setVisibility(View.GONE);
		}
	}
	
	public void applyPicChooseShown() {
		if (picChooseLayout != null) {
			picChooseLayout.setVisibility(View.VISIBLE);
		}
	}
}
