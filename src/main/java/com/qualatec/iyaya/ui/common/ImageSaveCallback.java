/*
 * Action-sheet callback that saves the image shown in a UrlTouchImageView. It loads the view's URL
 * synchronously through ImageLoader, writes the bitmap to a new image file and passes that file to
 * FileUtils.scanFile.
 */
package com.qualatec.iyaya.ui.common;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.clipboard.FileUtils;
import com.qualatec.iyaya.view.ActionSheetDialog;
import com.qualatec.iyaya.view.gallery.touchview.UrlTouchImageView;

import java.io.File;

class ImageSaveCallback implements ActionSheetDialog.DialogClickListener{
    private final OriginalAvatarActivity activity;
    private final UrlTouchImageView view;

    ImageSaveCallback(OriginalAvatarActivity activity, UrlTouchImageView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Showing or hiding the dialog needs no action here.
     */
    @Override
    public void onStateChange(ActionSheetDialog dialog, boolean isShow) {

    }

    @Override
    public void saveImage(ActionSheetDialog dialog, int position) {
        // loadImageSync blocks until the image is available, so it runs on whichever thread calls
        // saveImage.
        Bitmap bitmap = ImageLoader.getInstance().loadImageSync(view.getUrl());
        File file = FileUtils.getImageFile();
        ImageUrlUtils.saveBitmap(bitmap, file);
        FileUtils.scanFile(file);
    }
}
