/*
 * A UrlImageView that clips its drawing to a centred circle and swaps in avatar display options.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.qualatec.iyaya.R;

/**
 * 圆形头像
 */
public class CircleUrlImageView extends UrlImageView {

	/**
	 * The same login_avatar drawable shows while loading, for an empty url and on failure, and
	 * images are cached in memory and on disk.
	 */
	private static final DisplayImageOptions AVATAR_OPTIONS = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.login_avatar).showImageForEmptyUri(R.drawable.login_avatar)
			.showImageOnFail(R.drawable.login_avatar).cacheInMemory(true).cacheOnDisk(true).build();
	private final Path circle = new Path();

	public CircleUrlImageView(Context context) {
		super(context);
	}

	public CircleUrlImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected DisplayImageOptions getOptions() {
		return AVATAR_OPTIONS;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		circle.reset();
		// The radius is half the shorter side: a 100×80 view gets a 40 px circle centred at (50,
		// 40), so the ends of the longer side are cut off.
		circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		canvas.clipPath(circle);
		super.onDraw(canvas);
	}
}
