/*
 * RelativeLayout that reports each size change to one optional listener. The arguments are passed
 * as new and old width, then new and old height, which is a different order from onSizeChanged's
 * w, h, oldw, oldh.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 尺寸变化（如软键盘弹出）时通知监听者
 */
public class ResizeLayout extends RelativeLayout {

	private OnResizeListener listener;

	public ResizeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnResizeListener(OnResizeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (listener != null) {
			listener.onLayoutChanged(w, oldw, h, oldh);
		}
	}

	public interface OnResizeListener {
		void onLayoutChanged(int newWidth, int oldWidth, int newHeight, int oldHeight);
	}
}
