/*
 * Toggles an album image's selection when its thumbnail is tapped. Unlike the checkbox listener,
 * it reads the box's state before changing anything and sets the captured checkbox itself, so a
 * refused pick never ticks the box.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;
import android.widget.CheckBox;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;

import java.util.ArrayList;

class AlbumThumbClickListener implements View.OnClickListener {

    final AlbumActivity outer;
    final CheckBox checkBox;
    /**
     * Fixed when the listener is built, and used as the index into imagePaths.
     */
    final int position;

    AlbumThumbClickListener(AlbumActivity outer, CheckBox checkBox, int position) {
        this.outer = outer;
        this.checkBox = checkBox;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (outer.selectedPaths == null) {
            outer.selectedPaths = new ArrayList<String>();
        }
        if (!checkBox.isChecked()) {
            // Uses the same cap as the checkbox path, 9 minus alreadySelectedCount. With none
            // already chosen, the tenth tap shows the prompt formatted with 9 and returns without
            // calling updateSureButton.
            if (outer.selectedPaths.size() >= 9 - outer.alreadySelectedCount) {
                ToastUtils.showFormat(outer.getResources()
                        .getString(R.string.album_select_pic_prompt), 0,
                        new Object[]{Integer.valueOf(9 - outer.alreadySelectedCount)});
                return;
            } else {
                checkBox.setChecked(true);
                outer.selectedPaths.add((String) outer.imagePaths.get(position));
            }
        } else {
            checkBox.setChecked(false);
            // Removes by value, dropping the first equal path string.
            outer.selectedPaths.remove((String) outer.imagePaths.get(position));
        }
        outer.updateSureButton();
    }
}
