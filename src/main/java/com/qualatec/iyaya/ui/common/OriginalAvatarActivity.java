/*
 * Shows one avatar image full screen. initData turns the EXTRA_ORIGINAL_AVATAR_URL extra into a
 * full URL and loads it into a UrlTouchImageView, or closes at once when that URL is empty.
 * initViews attaches FinishClickListener for taps and AvatarLongClickListener for long presses.
 * showSaveDialog offers a single save item whose choice goes to ImageSaveCallback.
 */
package com.qualatec.iyaya.ui.common;

import android.os.Bundle;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.common.AppContext;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.base.BaseActivity;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.view.gallery.touchview.UrlTouchImageView;

/**
 * 头像界面
 * 
 */
public class OriginalAvatarActivity extends BaseActivity {
	/**
	 * 原始头像路径
	 */
	public static final String EXTRA_ORIGINAL_AVATAR_URL = "original_avatar_url";

	@ViewInject(R.id.utiv_avatar)
	UrlTouchImageView avatarView;

	@Override
	public void initViews() {
		avatarView.getImageView().setOnClickListener(new FinishClickListener(this)); 
		avatarView.getImageView().setOnLongClickListener(new AvatarLongClickListener(this)); 
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		String avatarPath = ImageUrlUtils.getFullUrl(getIntent().getStringExtra(EXTRA_ORIGINAL_AVATAR_URL));
		// An empty URL ends the activity before any image load starts.
		if(EmptyUtils.isEmpty(avatarPath)){
			finish();
			return;
		}
		avatarView.setUrl(avatarPath);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_original_avatar;
	}
	
	/**
	 * 长按保存回调
	 */
	void showSaveDialog(UrlTouchImageView touchImageView){
		String[] saveopers = {"保存"};
        // The sheet is built through this activity's fragment manager, so it appears on this
        // screen; the pressed view is handed to ImageSaveCallback.
        com.qualatec.iyaya.view.ActionSheetDialog.createBuilder(AppContext.getContext(), getSupportFragmentManager())
        .setCancelable(true).setCancelText("取消")
        .setItems(saveopers)
        .setItemColor(getResources().getColor(
                R.color.pagerTab_Indicator)).setItemColorEnabled(true)
        .setListener(new ImageSaveCallback(OriginalAvatarActivity.this, touchImageView))
        .show();
	}
}
