/*
 * LrcCallback that discards the text. downloadLyric uses it when only the saved file matters.
 */
package com.qualatec.iyaya.module.feed.audio;

class NoopLrcCallback implements LrcManager.LrcCallback{
	
	final LrcManager manager;

	NoopLrcCallback(LrcManager mgr) {
		manager = mgr;
	}

	@Override
	public void onLyricLoaded(String text) {
		//nothing
	}
}
