/*
 * Runnable wrapper around InputBarLayout.applyPicChooseShown, for places that take a task object.
 */
package com.qualatec.iyaya.view;

class ShowPicChooseTask implements Runnable {

	final InputBarLayout layout;

	ShowPicChooseTask(InputBarLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.applyPicChooseShown();
	}
}
