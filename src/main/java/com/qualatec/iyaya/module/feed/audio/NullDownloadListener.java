/*
 * Listener that ignores all progress and errors, used by prefetch downloads that no caller waits
 * on.
 */
package com.qualatec.iyaya.module.feed.audio;

class NullDownloadListener implements AudioCacheManager.DownloadListener {

	final AudioCacheManager owner;

	NullDownloadListener(AudioCacheManager owner) {
		this.owner = owner;
	}

	public void onProgress(String localFile, boolean isLoading) {
	}

	public void onError(String reason) {
	}
}
