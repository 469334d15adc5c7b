/*
 * Opens the save dialog of the pager's outer activity for the long-pressed image, and returns
 * false so the long click is not reported as consumed.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;

import com.qualatec.iyaya.view.gallery.touchview.UrlTouchImageView;

/**
 * 长按图片监听器
 */
class ImageLongClickListener implements View.OnLongClickListener {

	final ImageViewPagerActivity.ImagePagerAdapter adapter;

	final UrlTouchImageView imageView;

	ImageLongClickListener(ImageViewPagerActivity.ImagePagerAdapter adapter,
			UrlTouchImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public boolean onLongClick(View v) {
		adapter.outer.showSaveDialog(imageView);
		return false;
	}

}
