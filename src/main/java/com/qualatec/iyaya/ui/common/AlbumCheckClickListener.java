/*
 * Handles a tap on an album grid checkbox after the box has already toggled. It adds or removes
 * the image path at the tagged position in the activity's selectedPaths, reverts the tick when the
 * limit is reached, and then refreshes the confirm button.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;
import android.widget.CheckBox;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;

import java.util.ArrayList;

class AlbumCheckClickListener implements View.OnClickListener {

    final AlbumActivity activity;

    AlbumCheckClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be the Integer grid position set when the cell was bound, because it
        // indexes imagePaths.
        int position = (Integer) v.getTag();
        if (v instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) v;
            // Created lazily, so the first pick works even when the activity has no list yet.
            if (activity.selectedPaths == null) {
                activity.selectedPaths = new ArrayList<String>();
            }
            if (checkBox.isChecked()) {
                // The limit is 9 minus alreadySelectedCount. With 7 already selected, a third pick
                // is refused because size 2 >= 2.
                if (activity.selectedPaths.size() >= 9
                        - activity.alreadySelectedCount) {
                    ToastUtils.showFormat(activity
                            .getResources()
                            .getString(R.string.album_select_pic_prompt), 0,
                            new Object[]{Integer.valueOf(9 - activity.alreadySelectedCount)});
                    // Undoes the toggle this click just made, so that the box keeps matching
                    // selectedPaths.
                    checkBox.setChecked(false);
                    return;
                } else {
                    activity.selectedPaths.add((String) activity.imagePaths.get(position));
                }
            } else {
                // Removes by value, so the first equal path string is dropped.
                activity.selectedPaths.remove((String) activity.imagePaths.get(position));
            }
            activity.updateSureButton();
        }
    }
}
