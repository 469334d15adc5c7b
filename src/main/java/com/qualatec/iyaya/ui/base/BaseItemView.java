/*
 * Holds one list item's context, position and root view, building the root once in the
 * constructor.
 */
package com.qualatec.iyaya.ui.base;

import android.content.Context;
import android.view.View;

/**
 * 适用于自定义adapter或自定义组件中的itemView类，管理itemView的加载和内部子view
 * 
 */
public abstract class BaseItemView {

	public Context mContext;
	public View mRootView;
	public int mPosition;

	public BaseItemView(Context context, int position) {
		this.mContext = context;
		this.mPosition = position;
		// Both hooks run from the base constructor, before subclass field initializers, so they
		// must not rely on subclass fields.
		mRootView = setContentView();
		initView();
	}

	/**
	 * 设置自定义item布局
	 */
	public abstract View setContentView();

	/**
	 * 初始化item内部子view
	 */
	public abstract void initView();

	/**
	 * 获取item的根view
	 */
	public View getRootView() {
		return mRootView;
	}
}
