/*
 * Keeps the input bar's face indicator on the page the emoji ViewPager selects. Only
 * onPageSelected acts, so the indicator moves once a page is chosen, not while it is dragged.
 */
package com.qualatec.iyaya.view;

import android.support.v4.view.ViewPager;

/**
 * 表情翻页时同步指示器
 */
class FacePageChangeListener implements ViewPager.OnPageChangeListener {

	final InputBarLayout layout;

	FacePageChangeListener(InputBarLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onPageSelected(int position) {
		layout.faceIndicator.setCurrentItem(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
