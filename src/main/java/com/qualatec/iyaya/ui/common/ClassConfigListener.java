/*
 * Finishes the deferred setup started by BaseFeedbackActivity.shouldInitData. On success it hides
 * the tip, clears dataLoaded and reloads; on failure it hides the tip and closes the activity.
 */
package com.qualatec.iyaya.ui.common;

import com.qualatec.iyaya.config.UpdateCallback;

class ClassConfigListener implements UpdateCallback {

    final BaseFeedbackActivity activity;

    ClassConfigListener(BaseFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.dismissTip();
        activity.dataLoaded = false;
        activity.reload();
    }

    @Override
    public void onFailure() {
        activity.dismissTip();
        activity.finish();
    }
}
