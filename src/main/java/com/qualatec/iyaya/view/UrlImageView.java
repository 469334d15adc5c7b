/*
 * ImageView that loads a picture through the shared Universal Image Loader, after passing the
 * given string through ImageUrlUtils.getImageUrl. Other views in this package reuse OPTIONS.
 * getOptions lets a subclass supply its own display options while setUrl stays unchanged.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.ImageUrlUtils;

/**
 * 按地址加载图片的ImageView
 */
public class UrlImageView extends ImageView {

	/** 图片控件共用的加载方式：默认图占位，内存和磁盘缓存 */
	public static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.pic_default).showImageForEmptyUri(R.drawable.pic_default)
			.showImageOnFail(R.drawable.pic_default).cacheInMemory(true).cacheOnDisk(true).build();

	public UrlImageView(Context context) {
		super(context);
	}

	public UrlImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** An uploaded image's key is resolved to where it is served; a full URL is kept. */
	public void setUrl(String url) {
		ImageLoader.getInstance().displayImage(ImageUrlUtils.getImageUrl(url), this, getOptions());
	}

	protected DisplayImageOptions getOptions() {
		return OPTIONS;
	}
}
