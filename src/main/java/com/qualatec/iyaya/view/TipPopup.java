/*
 * A red label with white text, hosted in its own PopupWindow near an anchor view. setOffset, which
 * setBadgeMargin also calls, stores margins from the anchor's top-right corner, while setPosition
 * stores absolute coordinates; whichever was called last decides where show() places the label.
 * show() returns at once while the popup is open, so a new position only takes effect after hide
 * or dismiss.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 贴在控件右上角的提示标记（如 "new"）
 */
public class TipPopup extends TextView {

	private final View anchor;
	private final PopupWindow popup;
	private int x;
	private int y;
	/** true: x/y 为屏幕坐标；false: x/y 为相对控件右上角的边距 */
	private boolean absolute;

	public TipPopup(Context context, View anchor) {
		super(context);
		this.anchor = anchor;
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.RED);
		popup = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public void setBadgeMargin(int horizontal, int vertical) {
		setOffset(horizontal, vertical);
	}

	public void setOffset(int horizontal, int vertical) {
		x = horizontal;
		y = vertical;
		absolute = false;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
		absolute = true;
	}

	public void show() {
		if (popup.isShowing()) {
			return;
		}
		if (absolute) {
			popup.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, x, y);
		} else {
			// Unspecified specs give the label's natural width before it is shown; e.g. anchor 100
			// wide, label 30 and margin 5 give an x offset of 65, and subtracting the anchor's
			// height lifts the label from below the anchor up to its top.
			measure(0, 0);
			popup.showAsDropDown(anchor, anchor.getWidth() - getMeasuredWidth() - x, y - anchor.getHeight());
		}
	}

	public void hide() {
		dismiss();
	}

	public void dismiss() {
		popup.dismiss();
	}
}
