/*
 * Hides the shared feed input popup by calling showPopup(false) on the instance for the adapter's
 * context.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.iyaya.module.feed.FeedInputPopup;

class DismissLoadingRunnable implements Runnable{

    final CommentSendListener parent;

    DismissLoadingRunnable(CommentSendListener af){
        this.parent = af;
    }

    @Override
    public void run() {
        FeedInputPopup.getInstance(parent.feedAdapter.context).showPopup(false);
    }
}
