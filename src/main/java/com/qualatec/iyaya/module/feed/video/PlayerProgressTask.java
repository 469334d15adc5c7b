/*
 * Timer task that posts an empty message to the activity's handler each time it runs, but only
 * after the player is prepared.
 */
package com.qualatec.iyaya.module.feed.video;

import java.util.TimerTask;

class PlayerProgressTask extends TimerTask {

  final PlayerActivity activity;

  PlayerProgressTask(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.playerReady) {
      activity.handler.sendEmptyMessage(0);
    }
  }
}
