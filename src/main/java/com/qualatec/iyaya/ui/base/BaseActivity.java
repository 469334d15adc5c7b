/*
 * Base for the app's activities: onCreate places the subclass layout inside a shared shell, with
 * or without a title bar as useTitleBar() decides. It then runs initData, initViews and
 * initListeners in that order when shouldInitData() allows. The last resumed activity is kept in a
 * static field, and resume and pause are reported to the analytics agent.
 */
package com.qualatec.iyaya.ui.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.qualatec.iyaya.utils.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.R;
import com.umeng.analytics.MobclickAgent;

/**
 * Activity基类
 */
public abstract class BaseActivity extends FragmentActivity {
	private static final String TAG = BaseActivity.class.getSimpleName();
	/**
	 * Set in onResume and reset to null in onPause, so getCurrent() returns null between a pause
	 * and the next resume.
	 */
	private static BaseActivity currentActivity;

	/** 图片下载工具类 */
	public ImageLoader imageLoader = ImageLoader.getInstance();
	/** 根布局view */
	private View rootView;
	/** 数据是否已加载 */
	public boolean dataLoaded = false;
    /**
     * 根布局view
     */
    public View getRootView() {
        return this.rootView;
    }
	/**
	 * 标题栏是否需要设置全屏
	 */
	public boolean isLayoutFullscreen() {
		return false;
	}
	/**
	 * 初始化数据
	 */
	public abstract void initData(Bundle savedInstanceState);

	/**
	 * 初始化View
	 */
	public abstract void initViews();

	/**
	 * 获取布局ID
	 */
	public abstract int getLayoutId();

	/**
	 * 是否使用默认标题栏
	 */
	public boolean useTitleBar() {
		return false;
	}

	public int getTitleBackgroundColor() {
		return R.color.title_background;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        MainApplication.getInstance().delayInit();
		// Window features must be requested before setContentView adds content, so this comes
		// before the shell is set below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		if (useTitleBar()) {
			rootView = getLayoutInflater().inflate(R.layout.activity_base_title,
					null);
		} else {
			rootView = getLayoutInflater().inflate(R.layout.activity_base_notitle, null);
		}
		// The layout from getLayoutId() is inflated into the shell's content frame; if the shell
		// has no such frame, that layout is never inflated.
		FrameLayout contentLayout = (FrameLayout) rootView.findViewById(R.id.content);
		if (contentLayout != null) {
			// Inflating with a root adds the subclass layout as a child of the content frame.
			getLayoutInflater().inflate(getLayoutId(), contentLayout);
		}
		setContentView(rootView);
		ViewUtils.inject(this);
		if (shouldInitData()) {
			initData(savedInstanceState);
			initViews();
			initListeners();
		}
	}

	public void initListeners() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		currentActivity = this;

		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		currentActivity = null;

		MobclickAgent.onPause(this);
	}

	/**
	 * 子类重载此方法
	 */
	public boolean shouldInitData() {
		return true;
	}

	public static BaseActivity getCurrent() {
		return currentActivity;
	}

	/** The fragment manager that dialogs are shown in; screens ask for it under these names. */
	public FragmentManager i() {
		return getSupportFragmentManager();
	}

	/**
	 * Like i(), each of these accessors returns the same support fragment manager.
	 */
	public FragmentManager getDialogContext() {
		return getSupportFragmentManager();
	}

	public FragmentManager getDialogHost() {
		return getSupportFragmentManager();
	}

	public FragmentManager getCurrentFragmentManager() {
		return getSupportFragmentManager();
	}

	public FragmentManager getContext() {
		return getSupportFragmentManager();
	}

	public FragmentManager getHostView() {
		return getSupportFragmentManager();
	}

	public FragmentManager getDialogCallback() {
		return getSupportFragmentManager();
	}
}
