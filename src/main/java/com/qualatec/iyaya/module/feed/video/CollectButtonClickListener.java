/*
 * Click listener for a favorites row's collect button; it keeps the adapter reference, and its
 * click handler takes no action.
 */
package com.qualatec.iyaya.module.feed.video;

import android.view.View;

class CollectButtonClickListener implements View.OnClickListener {

  final FavoritesAdapter adapter;

  CollectButtonClickListener(FavoritesAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
  }
}
