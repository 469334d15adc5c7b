/*
 * Lays out up to four square photo thumbnails in one row, each a quarter of the width, loaded by
 * Universal Image Loader with UrlImageView's shared options.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 名片上的最新照片，一行最多四张
 */
public class CardImageView extends LinearLayout {

	private static final int MAX_COUNT = 4;

	public CardImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A weight sum of 4 keeps each image a quarter of the width even when fewer than four urls
		// are given, leaving the rest of the row empty.
		setWeightSum(MAX_COUNT);
	}

	public void setImageUrls(List<String> urls) {
		// Old thumbnails are removed first, so each call replaces the row instead of appending to
		// it.
		removeAllViews();
		int gap = (int) (4 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < urls.size() && i < MAX_COUNT; i++) {
			ImageView image = ImageGridViewLinearLayout.squareImage(getContext());
			LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
			params.setMargins(0, 0, gap, 0);
			addView(image, params);
			ImageLoader.getInstance().displayImage(urls.get(i), image, UrlImageView.OPTIONS);
		}
	}
}
