/*
 * Lets the user pick or shoot a cropped avatar, or skip to MainActivity. The chosen file path
 * returns in onActivityResult, a progress dialog is shown, and UploadManager uploads the file with
 * an UploadAvatarCallback. uploadAvatar sends a given image address to the account through
 * RequestManager.updateUserInfo with VerifyType.Avatar and reports to UploadAvatarCallback2.
 * goToMain opens MainActivity and closes this screen.
 */
package com.qualatec.iyaya.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.AlbumActivity;
import com.qualatec.iyaya.support.UploadManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.view.CircleUrlImageView;
import com.qualatec.thrift.account.VerifyType;

/**
 * Launched from SettingPasswordAcivity; Goes to MainActivity.java
 * */
public class UploadAvatarActivity extends TitleBarActivity {

	@ViewInject(R.id.imgView_upload_avatar)
	CircleUrlImageView avatarView;
	@ViewInject(R.id.btn_choose_avator)
	private Button chooseButton;

	@Override
	public void loadData() {
		setTitleText("上传图片");
		setRightText("跳过");
	}

	@Override
	public void initListeners() {
		super.initListeners();

	}

	@OnClick(R.id.btn_choose_avator)
	public void chooseAvator(View view) {
		openAlbum();
	}

	@Override
	public void onRightClick(View view) {
		// Skipping records SET_PICTURE_INGORE and goes to MainActivity without uploading.
		UmengEvent.SET_PICTURE_INGORE.sendUmengEvent();
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	private void openAlbum() {
		Intent intent = new Intent(UploadAvatarActivity.this,
				AlbumActivity.class);
		intent.putExtra("clip_pic", true); // 需要裁剪
		// 203 is the request code that onActivityResult matches.
		startActivityForResult(intent, 203);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String avatarUrl = null;
		switch (requestCode) {
			case 203:
			{
				// Recorded for every return from the album, including cancelled ones.
				UmengEvent.SET_PICTURE.sendUmengEvent();
				// Result code 1 carries a camera file in camera_file, and RESULT_OK (-1) carries a
				// gallery pick in selected_pic. Any other code, such as a cancel (0), leaves
				// avatarUrl null, so nothing is uploaded.
				if (resultCode == 1) {
					avatarUrl = data.getStringExtra("camera_file");				
				} else if (resultCode == Activity.RESULT_OK) {
					avatarUrl = data.getStringExtra("selected_pic");
				}
				if (EmptyUtils.isNotEmpty(avatarUrl)) {
					// The progress dialog is shown here, before the upload starts.
					DialogHelper.getInstance().showProgress("头像上传中...", getSupportFragmentManager());
					compressAndUpload(avatarUrl);
				}
				break;
			}
			default:
				break;
		}
	    // super runs after the result is handled.
	    super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_avator;
	}

	private void compressAndUpload(String imageFilePath) {
		UploadManager.getInstance().uploadAvatar(new UploadAvatarCallback(this, imageFilePath), imageFilePath);
	}

	void uploadAvatar(String imageFilePath) {
		// A second progress message is shown for the account update step.
		DialogHelper.getInstance().showProgress("正在上传图像中.....", getSupportFragmentManager());
		// The address is the value for VerifyType.Avatar; the other arguments are empty strings
		// and an actionId of 0.
		RequestManager.getInstance().updateUserInfo(
				new UploadAvatarCallback2(this, imageFilePath), VerifyType.Avatar,
				imageFilePath, "", "", Long.valueOf(0L));
	}

	final void goToMain() {
		// finish() removes this screen so Back does not return to it.
		startActivity(new Intent(this, MainActivity.class));
		finish();
		
	}

}
