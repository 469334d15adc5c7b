/*
 * Posted work that calls stopLoadMore on the chat activity's list view.
 */
package com.qualatec.iyaya.module.chat.ui;

/**
 * Ends the list's load-more state.
 */
class LoadMoreRunnable implements Runnable {

    final ChatActivity activity;

    LoadMoreRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.stopLoadMore();
    }
}
