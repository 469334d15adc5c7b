package com.qualatec.iyaya.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.iyaya.R;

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

	public void setUrl(String url) {
		ImageLoader.getInstance().displayImage(url, this, getOptions());
	}

	protected DisplayImageOptions getOptions() {
		return OPTIONS;
	}
}
