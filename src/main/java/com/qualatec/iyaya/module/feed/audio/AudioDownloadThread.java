/*
 * Downloads one URL into a local file, resuming after the bytes already stored by sending a Range
 * request and appending. It reports progress at doubling intervals and sets the cached flag
 * through AudioCacheManager.markCached when the stored length reaches the expected total. A normal
 * end sends onProgress with isLoading false, and failures to connect, read, write or close go to
 * onError.
 */
package com.qualatec.iyaya.module.feed.audio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class AudioDownloadThread extends Thread {
	final File file;
	final AudioCacheManager.DownloadListener listener;
	final String url;
	final AudioCacheManager owner;
	/**
	 * Name under which the completion flag is stored.
	 */
	final String cacheKey;

	AudioDownloadThread(AudioCacheManager owner, File file, String url,
			AudioCacheManager.DownloadListener listener, String cacheKey) {
		this.owner = owner;
		this.file = file;
		this.url = url;
		this.listener = listener;
		this.cacheKey = cacheKey;
	}

	public void run() {
		InputStream inputStream = null;
		boolean running = true;
		System.out.println("开始下载，存储于：" + this.file.getAbsolutePath());
		FileInputStream localInput = null;
		FileOutputStream localOutput = null;

		try {
			HttpURLConnection connection = (HttpURLConnection) (new URL(this.url))
					.openConnection();
			// Append mode keeps the earlier bytes and creates the file if it is absent, so the
			// input stream opened next can read it.
			localOutput = new FileOutputStream(this.file, true);
			// available() on this fresh stream is taken as the stored length. For example, 300000
			// bytes leads to a request for bytes=300000-.
			localInput = new FileInputStream(this.file);

			// 从本地已下载的长度处继续下载
			int downloaded = localInput.available();
			connection.setRequestProperty("User-Agent", "NetFox");
			connection.setRequestProperty("RANGE", "bytes=" + downloaded + "-");
			inputStream = connection.getInputStream();
			// The range reply's length counts only the bytes after the stored ones, which are
			// added. With no length sent (-1) total never matches it and the file is never flagged
			// as cached.
			int contentLength = downloaded + connection.getContentLength();
			if (inputStream != null) {
				byte[] buffer = new byte[1024];
				int readCount = 0;
				int lastNotified = 0;
				// This download's own progress interval, starting from the manager's.
				int chunkSizeKb = this.owner.chunkSizeKb;
				// A cancel or a newer download interrupts this thread, which then stops writing.
				while (running && !isInterrupted()) {
					// A read of 0 bytes leaves the count unchanged and the loop continues, while
					// -1 ends the loop after this pass.
					int read = inputStream.read(buffer);
					int total;
					if (read > 0) {
						localOutput.write(buffer, 0, read);
						total = downloaded + read;
					} else {
						total = downloaded;
						if (read == -1) {
							running = false;
						}
					}

					// 每次通知进度后，通知间隔加倍
					if (total - lastNotified > chunkSizeKb * 1024L) {
						// The long math in the test avoids int overflow. With 500 KB, the first
						// notice comes after more than 512000 bytes past the last notice, then the
						// gap grows to 1000 KB, 2000 KB and so on.
						chunkSizeKb = chunkSizeKb + chunkSizeKb;
						this.listener.onProgress(this.file.getAbsolutePath(), true);
						lastNotified = total;
					}

					String log = String.format("这是第%d次读取，范围：%d ~ %d。  ",
							readCount, downloaded, total);
					// The test is exact equality, so the flag is set only when the count lands
					// exactly on the expected length.
					if (total == contentLength) {
						AudioCacheManager.markCached(this.owner.context,
								this.cacheKey, true);
						log = log + "   完成";
						running = false;
					}

					System.out.println(log);
					readCount++;
					downloaded = total;
				}

				// This is sent after any exit from the loop, including an interrupt or a stream
				// that ends short. isLoading false therefore does not by itself mean the file is
				// complete.
				this.listener.onProgress(this.file.getAbsolutePath(), false);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			this.listener.onError(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			this.listener.onError(e.getMessage());
		} finally {
			// Close failures are also reported through onError, which can then follow the final
			// onProgress.
			try {
				if (localOutput != null) {
					localOutput.close();
				}

				if (inputStream != null) {
					inputStream.close();
				}

				if (localInput != null) {
					localInput.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				this.listener.onError(e.getMessage());
			}
		}
	}
}
