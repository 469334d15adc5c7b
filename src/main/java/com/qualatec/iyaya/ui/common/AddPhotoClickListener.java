/*
 * Opens the album picker from the publish screen's add-photo cell and passes it the number of
 * slots already used, so that the picker's fixed cap of 9 lines up with this publisher's own photo
 * limit.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Intent;
import android.view.View;

class AddPhotoClickListener implements View.OnClickListener {

    final PublishActivity activity;

    AddPhotoClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        // With getMaxPhotos() of 3 and one photo selected, the else branch sends 1 + 9 - 3 = 7, so
        // a cap of 9 leaves 2 more picks.
        if (activity.getMaxPhotos() == 9) {
            intent.putExtra("selected_pic_count", activity.selectedPhotos.size());
        } else {
            intent.putExtra("selected_pic_count", activity.selectedPhotos.size()
                    + 9 - activity.getMaxPhotos());
        }
        activity.startActivityForResult(intent, 203);
    }
}
