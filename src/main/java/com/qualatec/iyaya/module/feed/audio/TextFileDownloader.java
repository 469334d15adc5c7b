/*
 * Downloads a text file for LrcManager on its own thread, guesses its charset, saves the decoded
 * text to the local file and passes the text to the callback.
 */
package com.qualatec.iyaya.module.feed.audio;

import com.qualatec.iyaya.utils.EncodingUtils2;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;

class TextFileDownloader extends Thread {

	final File file;
	final LrcManager.LrcCallback callback;
	final String url;
	final LrcManager owner;

	TextFileDownloader(LrcManager owner, File file, String url,
			LrcManager.LrcCallback callback) {
		this.owner = owner;
		this.file = file;
		this.url = url;
		this.callback = callback;
	}

	public void run() {
		String content = "";
		FileOutputStream output = null;
		BufferedInputStream input = null;

		try {
			output = new FileOutputStream(this.file);
			URL remoteUrl = new URL(this.url);
			URLConnection connection = remoteUrl.openConnection();
			input = new BufferedInputStream(
					connection.getInputStream());
			// The buffer starts with capacity for 50 bytes and grows as each byte is appended.
			ByteArrayBuffer buffer = new ByteArrayBuffer(50);

			int read;
			while ((read = input.read()) != -1) {
				buffer.append((byte) read);
			}

			// The charset is guessed from a decode in the platform default charset, and the raw
			// bytes are then decoded again with that guess.
			String charset = EncodingUtils2
					.detectCharset(new String(buffer.toByteArray()));
			content = new String(buffer.toByteArray(), charset);
			// The text is written back in the platform default encoding. Earlier contents are
			// replaced, since the stream was not opened for append.
			output.write(content.getBytes());
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeQuietly(input);
			closeQuietly(output);
		}

		// Called on this thread after success or a caught failure, with an empty string if the
		// error came before decoding.
		this.callback.onLyricLoaded(content);
	}

	private static void closeQuietly(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
