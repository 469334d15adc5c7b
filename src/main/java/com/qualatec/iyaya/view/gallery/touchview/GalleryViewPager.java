/*
 * Defines only the two standard view constructors and overrides nothing, so paging and drag
 * handling are those of ViewPager itself.
 */
package com.qualatec.iyaya.view.gallery.touchview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 图片浏览的ViewPager；放大的图片可横向拖动时，由图片先处理拖动
 */
public class GalleryViewPager extends ViewPager {

	public GalleryViewPager(Context context) {
		super(context);
	}

	public GalleryViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
