package com.qualatec.iyaya.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 调用系统相机拍照
 */
public class PhotoPicker {

    /**
     * The camera writes the photo to outputPath; the result comes back under requestCode.
     */
    public static void openCamera(Activity activity, int requestCode, String outputPath) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outputPath)));
        activity.startActivityForResult(intent, requestCode);
    }
}
