/*
 * Passes a popup dismissal on to an OnDismissCallback, together with the current text of
 * FeedInputPopup's input field.
 */
package com.qualatec.iyaya.module.feed;

import android.widget.PopupWindow;

import com.qualatec.logging.LogGate;

class DismissListener implements PopupWindow.OnDismissListener {
    final FeedInputPopup owner;
    final FeedInputPopup.OnDismissCallback callback;

    DismissListener(FeedInputPopup paramFeedInputPopup, FeedInputPopup.OnDismissCallback paramOnDismissCallback) {
        this.owner = paramFeedInputPopup;
        this.callback = paramOnDismissCallback;
    }

    public void onDismiss() {
        LogGate.debug(FeedInputPopup.TAG, "onDismiss");
        // The callback must not be null. Every popupWindow.dismiss() reaches this, including the
        // dismissals FeedInputPopup makes when it switches modes.
        this.callback.onDismissed(owner.inputEditText.getText().toString());
    }
}
