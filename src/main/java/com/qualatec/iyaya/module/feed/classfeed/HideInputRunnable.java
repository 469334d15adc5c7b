/*
 * Hides the feed input popup for the adapter's context. ReplyTextListener posts it after rejecting
 * an over-long reply.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.iyaya.module.feed.FeedInputPopup;

class HideInputRunnable implements Runnable {
    final ReplyTextListener parent;

    HideInputRunnable(ReplyTextListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        FeedInputPopup.getInstance(((FeedAdapter) this.parent.owner).context).showPopup(false);
    }
}
