/*
 * Handles a choice in the definition picker. It records the choice and, when the player is
 * prepared, saves the position and playing state before reset() clears the player. It then hides
 * the controls, shows the buffering bar, and asks the player to load the chosen definition. An
 * IOException from that call hides the buffering bar again and is logged.
 */
package com.qualatec.iyaya.module.feed.audio;

import android.util.Log;
import android.view.View;

import com.qualatec.iyaya.view.OptionPicker;

import java.io.IOException;

class DefinitionSwitchListener implements OptionPicker.OptionPickerListener {

	final MediaPlayActivity activity;

	DefinitionSwitchListener(MediaPlayActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(int position) {
		try {
			this.activity.currentDefinition = position;
			int definition = (Integer) this.activity.definitionMap
					.get(this.activity.definitionArray[position]);
			if (this.activity.isPrepared) {
				this.activity.currentPosition = this.activity.player.getCurrentPosition();
				if (this.activity.player.isPlaying()) {
					this.activity.wasPlaying = true;
				} else {
					this.activity.wasPlaying = false;
				}
			}

			this.activity.setLayoutVisibility(8, false);
			this.activity.bufferProgressBar.setVisibility(View.VISIBLE);
			this.activity.player.reset();
			this.activity.player.setDisplay(null);

			this.activity.player.setDefinition(this.activity.getApplicationContext(), definition);
		} catch (IOException e) {
			this.activity.bufferProgressBar.setVisibility(View.GONE);
			Log.e("player error", e.getMessage());
		}
	}
}
