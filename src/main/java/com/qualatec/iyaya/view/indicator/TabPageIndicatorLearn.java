/*
 * Builds one text tab per pager page, showing the adapter's page title over a background drawable
 * taken from IndicatorAdapter. Selection, click handling and listener forwarding come unchanged
 * from IconPageIndicator.
 */
package com.qualatec.iyaya.view.indicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标签页指示器：每页一个等宽标签，显示页标题，背景来自 IndicatorAdapter
 */
public class TabPageIndicatorLearn extends IconPageIndicator {

	public TabPageIndicatorLearn(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View createTab(PagerAdapter adapter, int position) {
		TextView tab = new TextView(getContext());
		tab.setText(adapter.getPageTitle(position));
		tab.setGravity(Gravity.CENTER);
		// The resource id the parent uses as an icon becomes the background here, so a state-list
		// drawable can follow the selected state.
		tab.setBackgroundResource(((IndicatorAdapter) adapter).getIconResId(position));
		// Zero width with weight 1 splits the row evenly: four tabs in a 400px-wide indicator get
		// 100px each.
		tab.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		return tab;
	}
}
