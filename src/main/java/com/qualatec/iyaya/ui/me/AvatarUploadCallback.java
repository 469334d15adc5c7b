/*
 * Handles the outcome of the file upload started in UserDetailsActivity.onActivityResult; either
 * outcome deletes the local file at avatarPath.
 */
package com.qualatec.iyaya.ui.me;

import com.qualatec.iyaya.support.UploadManager;
import com.qualatec.iyaya.utils.FileUtils;

class AvatarUploadCallback implements UploadManager.UploadCallback {

	final UserDetailsActivity activity;
	final String avatarPath;

	AvatarUploadCallback(UserDetailsActivity activity, String avatarPath) {
		this.activity = activity;
		this.avatarPath = avatarPath;
	}

	@Override
	public void onSuccess(String avatarUrl) {
		// The returned URL goes on to the account update step.
		activity.uploadAvatar(avatarUrl);
		FileUtils.delete(avatarPath);
	}

	@Override
	public void onFailure(com.a.a.a.b.c.h error) {
		FileUtils.delete(avatarPath);
		// A failure ends the flow here, so the progress dialog is closed now.
		activity.dismissProgressIfNeeded();
	}
}
