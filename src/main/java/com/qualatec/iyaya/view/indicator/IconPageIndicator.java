/*
 * Shows one child view per page of a ViewPager and keeps the child for the current page in the
 * selected state. setViewPager registers this view as the pager's page listener and rebuilds the
 * children. Swipes arrive through onPageSelected and taps through onClick. All three page
 * callbacks are passed on to the optional listener set through setOnPageChangeListener.
 */
package com.qualatec.iyaya.view.indicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 图标页码指示器，图标来自 IndicatorAdapter，当前页的图标处于选中状态
 */
public class IconPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

	protected ViewPager viewPager;
	private ViewPager.OnPageChangeListener listener;

	public IconPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		// The pager holds a single page listener set this way, so an outside listener must go
		// through setOnPageChangeListener here to keep getting callbacks.
		viewPager.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	public void setViewPager(ViewPager viewPager, int initialPosition) {
		setViewPager(viewPager);
		setCurrentItem(initialPosition);
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Must run after setViewPager, since it reads the pager's adapter; call it again whenever the
	 * page count changes so the children match the pages.
	 */
	public void notifyDataSetChanged() {
		removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		// A pager with no adapter yields no children.
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			View tab = createTab(adapter, i);
			tab.setOnClickListener(this);
			addView(tab);
		}
		// Restores the selected state, which freshly created children do not carry.
		select(viewPager.getCurrentItem());
	}

	protected View createTab(PagerAdapter adapter, int position) {
		ImageView icon = new ImageView(getContext());
		// The adapter must also implement IndicatorAdapter, otherwise this cast throws
		// ClassCastException.
		icon.setImageResource(((IndicatorAdapter) adapter).getIconResId(position));
		icon.setPadding(4, 0, 4, 0);
		return icon;
	}

	public void setCurrentItem(int item) {
		viewPager.setCurrentItem(item);
		// Marks the child at once rather than waiting for the pager's onPageSelected callback;
		// selecting the same child twice changes nothing.
		select(item);
	}

	private void select(int item) {
		// An item outside 0..childCount-1 leaves every child unselected.
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == item);
		}
	}

	@Override
	public void onClick(View v) {
		// The tapped child's index equals its page number because children are added in page
		// order.
		setCurrentItem(indexOfChild(v));
	}

	@Override
	public void onPageSelected(int position) {
		select(position);
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}
}
