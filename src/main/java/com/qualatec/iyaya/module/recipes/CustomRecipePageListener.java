/*
 * Records the index of each newly selected recipe page into the activity's currentPage; scroll
 * progress and scroll state changes are ignored.
 */
package com.qualatec.iyaya.module.recipes;

import android.annotation.TargetApi;
import android.support.v4.view.ViewPager;

class CustomRecipePageListener implements ViewPager.OnPageChangeListener {

	final CustomRecipeActivity activity;

	CustomRecipePageListener(CustomRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	@TargetApi(11)
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		activity.currentPage = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
