/*
 * Shows the image at the path in EXTRA_ORIGINAL_PATH in a ClipImageLayout. When the title bar's
 * right button is pressed, it clips the image, turns the clip into a circle, saves it as a JPEG
 * under the Avatar directory and returns the saved path as EXTRA_CIRCLE_PATH with RESULT_OK. The
 * left button returns RESULT_CANCELED instead.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.common.AppContext;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.utils.FileUtils;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.view.clipimage.ClipImageLayout;

import java.io.File;

/**
 * 剪辑图片界面
 * 
 */
public class ClipActivity extends TitleBarActivity {

	/**
	 * 圆形图片的路径
	 */
	public static final String EXTRA_CIRCLE_PATH = "circle_path";
	/**
	 * 原始图片的路径
	 */
	public static final String EXTRA_ORIGINAL_PATH = "original_path";

	@ViewInject(R.id.id_clipImageLayout)
	private ClipImageLayout clipImageLayout;
	/**
	 * Decoded source image, owned by this activity; it is kept only so onDestroy can recycle it.
	 */
	Bitmap bitmap = null;

	@Override
	public void loadData() {
		showBackButton();
		setTitleText("移动与缩放");
		setRightText("保存");
	}

	@Override
	public void initViews() {
		super.initViews();
	}

	@Override
	public void onRightClick(View view) {
		Bitmap clipedBitmap = clipImageLayout.clip();
		// The file name is the current time in milliseconds plus a suffix, for example
		// 1234_clip.jpg, so saves made in different milliseconds never overwrite each other.
		String circlePath = ImageUrlUtils.saveBitmap(ImageUrlUtils.toCircleBitmap(clipedBitmap),new File(FileUtils.getDirectory(AppContext.getContext(), "Avatar"), System.currentTimeMillis() + "_clip.jpg"));
		Intent resultIntent = new Intent();
		resultIntent.putExtra(EXTRA_CIRCLE_PATH, circlePath);
		setResult(RESULT_OK, resultIntent);
		finish();
	}

	@Override
	public void onLeftClick(View view) {
		// The cancel result is set before the parent handles the click, so it is already in place
		// for the caller.
		setResult(RESULT_CANCELED);
		super.onLeftClick(view);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		String originalPath = getIntent().getStringExtra(EXTRA_ORIGINAL_PATH);
		bitmap = ImageUrlUtils.decodeBitmap(originalPath,null,500,true, 0, true);
		clipImageLayout.setImageDrawable(bitmap);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_clip;
	}
	
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// The null and isRecycled checks cover a decode that failed and a bitmap that was already
    	// released.
    	if(bitmap!=null&&!bitmap.isRecycled()){
    		bitmap.recycle();
    	}
    }
}
