/*
 * Abstract fragment base whose only contract is a createContentView method that builds the main
 * content view from an inflater.
 */
package com.qualatec.iyaya.ui.base;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {
	private static final String TAG = BaseFragment.class.getSimpleName();
	/**
	 * 主界面布局
	 */
	public abstract View createContentView(LayoutInflater inflater);
}
