/*
 * Keeps a list of picked photo file paths for a title-bar activity and saves it in the instance
 * state so it survives recreation. Camera and picker results append to the list, a preview result
 * replaces it, and each change calls onPhotosChanged. Every activity result then ends with
 * updatePhotoView().
 */
package com.qualatec.iyaya.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.common.PreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity基类
 * 
 */
public abstract class PhotoPickerActivity extends TitleBarActivity {
    public static final int REQUEST_PREVIEW = 0x04;
    private static final String BITMAPS_KEY = "bitmaps";
    private ArrayList<String> photoPaths;
    protected File photoFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs the subclass setup hooks, including loadData, before the list is
        // restored or created here, so inside them photoPaths is still null and hasPhotos()
        // returns false.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ArrayList<String> tobeCheckBitmaps = savedInstanceState.getStringArrayList(BITMAPS_KEY);
            if (tobeCheckBitmaps != null) {
                photoPaths = tobeCheckBitmaps;
            }
        }
        if (photoPaths == null) {
            photoPaths = new ArrayList<>();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(BITMAPS_KEY, photoPaths);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

        default:
            break;
        // The preview screen returns the possibly edited list under the same extra that preview()
        // sends it in.
        case REQUEST_PREVIEW:
            if (resultCode == RESULT_OK) {
                ArrayList<String> cb = data.getStringArrayListExtra("orign_files");
                if (cb != null) {
                    photoPaths = cb;
                    onPhotosChanged(photoPaths);
                }
            }
            break;
        // Result code 1 carries a single camera file path; RESULT_OK carries a list of selected
        // paths.
        case 203:
            if (resultCode == 1) {
                addPhoto(data.getStringExtra("camera_file"));
            } else if (resultCode == RESULT_OK) {
                addPhotos(data.getStringArrayListExtra("selected_pic"));
            }

            break;
        }
        // Runs for every request code, including cancelled and unrelated results.
        updatePhotoView();
    }

    /**
     * 更新photoView，这个方法由子类实现
     * 
     */
    public void updatePhotoView() {
    }

    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    protected boolean hasPhotos() {
        return photoPaths != null && photoPaths.size() != 0;
    }

    protected void addPhoto(String bitmap) {
        if (bitmap != null) {
            photoPaths.add(bitmap);
            onPhotosChanged(photoPaths);
        }
    }

    public void onPhotosChanged(ArrayList<String> bitmaps) {
    }

    protected void addPhotos(ArrayList<String> bitmapPaths) {
        // addAll needs a non-null list.
        photoPaths.addAll(bitmapPaths);
        onPhotosChanged(photoPaths);
    }

    /**
     * 查看原图
     * 
     * @param v
     */
    public void preview(View v) {
        Intent intent = new Intent(this, PreviewActivity.class);
        // The view must carry a numeric tag under R.id.photo_index, or parseInt throws.
        intent.putExtra("file_index", Integer.parseInt(v.getTag(R.id.photo_index).toString()));
        intent.putExtra("orign_files", photoPaths);
        startActivityForResult(intent, REQUEST_PREVIEW);
    }

}
