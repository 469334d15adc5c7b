/*
 * A long press on the avatar opens the save dialog for the activity's avatar view.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;

class AvatarLongClickListener implements View.OnLongClickListener {
    private final OriginalAvatarActivity activity;

    AvatarLongClickListener(OriginalAvatarActivity activity){
        this.activity = activity;
    }

    @Override public boolean onLongClick(View v) {
        activity.showSaveDialog(activity.avatarView);
        // Returning false marks the long press as not consumed.
        return false;
    }
}
