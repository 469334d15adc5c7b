package com.qualatec.iyaya.module.chat.ui;

/**
 * Redraws the message rows, so a send's state shows.
 */
class RefreshRunnable implements Runnable {

    final ChatActivity activity;

    RefreshRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The first refresh comes before initViews has made the adapter.
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
