/*
 * Runnable that StudyCardActivity.initViews posts to the main looper 300 ms later, for parent
 * accounts only.
 */
package com.qualatec.iyaya.module.learnCard;

class DelayedRunnable implements Runnable {
    final StudyCardActivity activity;

    DelayedRunnable(StudyCardActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
