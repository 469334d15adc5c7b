/*
 * Routes taps on album grid cells. In the all-images view, the camera cell starts a capture to a
 * new file path. Single-choice mode returns the tapped image at once, and otherwise the images
 * open for preview at the tapped one.
 */
package com.qualatec.iyaya.ui.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.media.PhotoPicker;
import com.qualatec.iyaya.utils.FileUtils;

import java.util.ArrayList;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {

    final AlbumActivity activity;

    AlbumItemClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // with no folder chosen, the first item is the camera entry
        if (TextUtils.isEmpty(activity.currentFolder) && position == 0) {
            // The path is stored on the activity rather than in a local, so it stays available
            // after this call returns.
            activity.cameraPhotoPath = FileUtils.createPhotoPath();
            PhotoPicker.openCamera(activity, 202, activity.cameraPhotoPath);
        } else if (activity.singleChoice) {
            activity.returnSingleImage((String) activity.imagePaths.get(position));
        } else {
            if (TextUtils.isEmpty(activity.currentFolder)) {
                // A copy is used so that imagePaths keeps its camera entry. The copy drops index
                // 0, so every position shifts down by one: tapping position 3 previews index 2 of
                // the copy.
                ArrayList<String> temp = new ArrayList<String>();
                temp.addAll(activity.imagePaths);
                temp.remove(0);
                activity.previewImages(temp, position - 1);
            } else {
                // Inside a folder there is no camera cell, so positions map straight to
                // imagePaths.
                activity.previewImages(activity.imagePaths, position);
            }
        }
    }
}
