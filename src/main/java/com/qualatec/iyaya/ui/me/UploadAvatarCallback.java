/*
 * Handles the result of uploading an avatar file. Success passes the returned image key to the
 * activity; failure goes to the main screen and closes the dialog. In both cases the local file at
 * path is deleted.
 */
package com.qualatec.iyaya.ui.me;

import com.qualatec.iyaya.support.UploadManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.FileUtils;

class UploadAvatarCallback implements UploadManager.UploadCallback {
    final UploadAvatarActivity activity;
    final String path;

    UploadAvatarCallback(UploadAvatarActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onSuccess(String imgKey) {
        activity.uploadAvatar(imgKey);
        FileUtils.deleteFile(path);
    }

    @Override
    public void onFailure(com.a.a.a.b.c.h error) {
        FileUtils.deleteFile(path);
        activity.goToMain();
        DialogHelper.getInstance().dismissDialog();
    }
}
