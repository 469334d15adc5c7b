/*
 * Closes the shared DialogHelper loading dialog when run. The video load task it holds is not read
 * here.
 */
package com.qualatec.iyaya.ui.common;

import com.qualatec.iyaya.utils.DialogHelper;

class DismissDialogRunnable implements Runnable {
	final VideoActivity.LoadMediaTask owner;

	DismissDialogRunnable(VideoActivity.LoadMediaTask owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		DialogHelper.getInstance().dismiss();
	}
}
