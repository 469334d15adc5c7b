/*
 * Lays out thumbnails in rows of three inside a vertical LinearLayout, and a tap opens
 * ImageViewPagerActivity at the tapped image. setImageUrls rebuilds every row and clears any
 * original URLs, so setOriginalImageUrls has to be called after it. onClick sends the original
 * URLs when they are set, otherwise a copy of the thumbnail list, together with the index stored
 * in the tapped view's tag.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.iyaya.ui.common.ImageViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片，每行三张；点击打开大图浏览
 */
public class ImageGridViewLinearLayout extends LinearLayout implements View.OnClickListener {

	private static final int COLUMNS = 3;
	private final int gap;
	private List<String> imageUrls = new ArrayList<String>();
	private ArrayList<String> originalImageUrls;

	public ImageGridViewLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// 4dp converted to pixels, used as the right and bottom margin of every cell.
		gap = (int) (4 * getResources().getDisplayMetrics().density);
	}

	public void setImageUrls(List<String> urls) {
		imageUrls = urls;
		originalImageUrls = null;
		removeAllViews();
		LinearLayout row = null;
		for (int i = 0; i < urls.size(); i++) {
			// A new row starts at index 0, 3, 6 and so on; e.g. five URLs give rows of three and
			// two, and the weight sum of 3 keeps the second row's two cells at the same width as
			// the others.
			if (i % COLUMNS == 0) {
				row = new LinearLayout(getContext());
				row.setWeightSum(COLUMNS);
				addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			}
			ImageView image = squareImage(getContext());
			image.setTag(i);
			image.setOnClickListener(this);
			LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
			params.setMargins(0, 0, gap, gap);
			row.addView(image, params);
			ImageLoader.getInstance().displayImage(urls.get(i), image, UrlImageView.OPTIONS);
		}
	}

	/**
	 * 大图浏览使用的原图地址，须在 setImageUrls 之后设置
	 */
	public void setOriginalImageUrls(ArrayList<String> urls) {
		originalImageUrls = urls;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
		intent.putStringArrayListExtra("page_images",
				originalImageUrls != null ? originalImageUrls : new ArrayList<String>(imageUrls));
		intent.putExtra("page_indicator", (Integer) v.getTag());
		getContext().startActivity(intent);
	}

	/**
	 * 高度等于宽度的ImageView
	 */
	static ImageView squareImage(Context context) {
		ImageView image = new ImageView(context) {
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				// The width spec is also passed as the height spec, so each cell's height follows
				// its weighted width.
				super.onMeasure(widthMeasureSpec, widthMeasureSpec);
			}
		};
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return image;
	}
}
