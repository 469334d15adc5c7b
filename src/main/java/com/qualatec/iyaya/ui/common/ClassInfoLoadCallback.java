/*
 * Completion callback for the class-info load that PublishActivity.shouldInitData starts. Both
 * outcomes close the loading dialog; success then clears dataLoaded and reloads the screen, while
 * failure finishes it.
 */
package com.qualatec.iyaya.ui.common;

import com.qualatec.iyaya.config.UpdateCallback;
import com.qualatec.iyaya.utils.DialogHelper;

class ClassInfoLoadCallback implements UpdateCallback {

    final PublishActivity owner;

    ClassInfoLoadCallback(PublishActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        DialogHelper.getInstance().dismiss();
        // Resets the flag that shouldInitData set to true when the load began.
        owner.dataLoaded = false;
        owner.reload();
    }

    @Override
    public void onFailure() {
        DialogHelper.getInstance().dismiss();
        owner.finish();
    }
}
