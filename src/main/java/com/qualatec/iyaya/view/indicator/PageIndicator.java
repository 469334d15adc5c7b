/*
 * Contract for a view that attaches to and follows a ViewPager.
 */
package com.qualatec.iyaya.view.indicator;

import android.support.v4.view.ViewPager;

/**
 * 跟随ViewPager的页码指示器
 */
public interface PageIndicator {
	void setViewPager(ViewPager viewPager);
}
