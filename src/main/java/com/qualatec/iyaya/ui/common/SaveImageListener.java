/*
 * Called when an action sheet option is picked; which option it was is not checked. It loads the
 * viewer's current image URL again through ImageLoader and writes the bitmap to a file from
 * FileUtils. It shows a toast with the saved path, or the save-failed string when there is no
 * bitmap, no path or an exception.
 */
package com.qualatec.iyaya.ui.common;

import android.media.MediaScannerConnection;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.FileUtils;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.view.ActionSheetDialog;
import com.qualatec.iyaya.view.gallery.touchview.UrlTouchImageView;

/**
 * Saves the shown image to the phone.
 */
class SaveImageListener implements ActionSheetDialog.DialogClickListener {

    /**
     * Used as the Context for the media scan.
     */
    final ImageViewPagerActivity activity;

    /**
     * The URL is read at click time, so the image shown at that moment is the one saved.
     */
    final UrlTouchImageView imageView;

    SaveImageListener(ImageViewPagerActivity activity, UrlTouchImageView view) {
        this.activity = activity;
        imageView = view;
    }

    @Override
    public void onClick(ActionSheetDialog dialog, int which) {
        // loadImageSync blocks until the image is loaded and returns null when loading fails.
        Bitmap bitmap = ImageLoader.getInstance().loadImageSync(imageView.getUrl());
        if (bitmap != null) {
            try {
                String path = ImageUrlUtils.saveBitmap(bitmap, FileUtils.getImageFile());
                // A null path means the bitmap could not be written.
                if (path == null) {
                    ToastUtils.show(R.string.save_image_faile);
                    return;
                }
                // The scan asks the system to index the saved file so it shows up in the gallery.
                // Any exception from saving or scanning shows the failure toast.
                MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
                ToastUtils.show("图片已经保存至" + path);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(R.string.save_image_faile);
            }
        } else {
            ToastUtils.show(R.string.save_image_faile);
        }
    }

    /**
     * Nothing to clean up when the sheet closes.
     */
    @Override
    public void onDismiss(ActionSheetDialog dialog, boolean showingDialog) {

    }
}
