/*
 * Runnable wrapper so InputBarLayout.applyPicChooseHidden can be passed wherever a task is
 * expected.
 */
package com.qualatec.iyaya.view;

class HidePicChooseTask implements Runnable {

	final InputBarLayout layout;

	HidePicChooseTask(InputBarLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.applyPicChooseHidden();
	}
}
