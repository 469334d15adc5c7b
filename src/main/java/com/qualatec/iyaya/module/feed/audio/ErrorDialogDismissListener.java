/*
 * OK handler for the player error dialog, which finishes the activity because the dialog cannot be
 * cancelled any other way.
 */
package com.qualatec.iyaya.module.feed.audio;

import android.content.DialogInterface;

class ErrorDialogDismissListener implements DialogInterface.OnClickListener {

	final PlayerErrorHandler owner;

	ErrorDialogDismissListener(PlayerErrorHandler owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.owner.activity.finish();
	}
}
