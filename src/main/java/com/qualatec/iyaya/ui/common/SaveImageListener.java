package com.qualatec.iyaya.ui.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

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

    final ImageViewPagerActivity activity;

    final UrlTouchImageView imageView;

    SaveImageListener(ImageViewPagerActivity activity, UrlTouchImageView view) {
        this.activity = activity;
        imageView = view;
    }

    /**
     * loadImageSync blocks until the image is loaded, so the calling thread waits. A null bitmap
     * shows only the failure toast and writes nothing.
     */
    @Override
    public void onClick(ActionSheetDialog dialog, int which) {
        Bitmap bitmap = ImageLoader.getInstance().loadImageSync(imageView.getUrl());
        if (bitmap != null) {
            try {
                ImageUrlUtils.saveBitmap(bitmap, FileUtils.getImageFile());
                // The broadcast asks the system to rescan external storage so the saved file shows
                // up in the gallery. Any exception from saving or broadcasting is only printed.
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
                                                                                                 + Environment
                        .getExternalStorageDirectory())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ToastUtils.show("图片已经保存至" + FileUtils.getImageFile().getAbsolutePath());
        } else {
            ToastUtils.show(R.string.save_image_faile);
        }
    }

    @Override
    public void onDismiss(ActionSheetDialog dialog, boolean showingDialog) {

    }
}
