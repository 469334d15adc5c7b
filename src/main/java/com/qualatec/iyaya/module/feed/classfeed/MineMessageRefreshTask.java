/*
 * Refreshes the message screen's list view when run, so the refresh can be posted as a Runnable.
 */
package com.qualatec.iyaya.module.feed.classfeed;

class MineMessageRefreshTask implements Runnable {

    final MineMessageActivity activity;

    MineMessageRefreshTask(MineMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.refresh();
    }
}
