/*
 * Re-shows the owning FeedInputPopup in keyboard mode when the message that scheduleDismiss sends
 * arrives.
 */
package com.qualatec.iyaya.module.feed;

import android.os.Handler;
import android.os.Message;

class PopupHandler extends Handler {
    final FeedInputPopup owner;

    PopupHandler(FeedInputPopup paramFeedInputPopup) {
        this.owner = paramFeedInputPopup;
    }

    public void handleMessage(Message paramMessage) {
        // The literal 1 must stay equal to FeedInputPopup.WHAT_REFRESH; other what values are
        // ignored.
        if (paramMessage.what == 1)
            this.owner.show();
    }
}
