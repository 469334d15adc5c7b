/*
 * Supplies the drawable resource id that an indicator shows for the page at a given index.
 */
package com.qualatec.iyaya.view.indicator;

/**
 * 为指示器提供每页的图标
 */
public interface IndicatorAdapter {
	int getIconResId(int index);
}
