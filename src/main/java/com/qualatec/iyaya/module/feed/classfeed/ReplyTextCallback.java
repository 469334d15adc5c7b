/*
 * Saves the popup's text into the adapter's replyTexts when the popup is dismissed, under the feed
 * id or comment id it was created with.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.iyaya.module.feed.FeedInputPopup;

class ReplyTextCallback implements FeedInputPopup.OnDismissCallback {
    final FeedAdapter outer;
    final long feedId;

    ReplyTextCallback(FeedAdapter outer, long id) {
        this.outer = outer;
        this.feedId = id;
    }

    @Override
    public void onDismissed(String text) {
        outer.replyTexts.put(feedId, text);
    }
}
