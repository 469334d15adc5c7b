/*
 * Records the tapped folder's index on the album activity and posts the string "hide" on the
 * default EventBus for its subscribers.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;

import com.qualatec.iyaya.R;

class AlbumFolderClickListener implements View.OnClickListener {

    final FolderAdapter outer;

    AlbumFolderClickListener(FolderAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // The index is read from the R.id.folder_index tag that the folder adapter set when it
        // bound the row.
        outer.activity.currentFolderIndex = (Integer) v.getTag(R.id.folder_index);
        de.greenrobot.event.EventBus.getDefault().post("hide");
    }
}
