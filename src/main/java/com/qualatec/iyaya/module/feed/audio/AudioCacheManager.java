/*
 * Caches audio files in a folder on external storage and records in the "mp3_dh" SharedPreferences
 * which of them finished downloading. getLocalPath returns a finished file, while load and
 * prefetch hand the work to an AudioDownloadThread, and each new download interrupts the previous
 * one. A file is named by the uppercase hex MD5 of its URL unless a name is given, and that name
 * is also the key of its completion flag.
 */
package com.qualatec.iyaya.module.feed.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.security.MessageDigest;

/**
 * 音频缓存
 */
public class AudioCacheManager {

	private static AudioCacheManager instance = null;

	/**
	 * 缓存目录
	 */
	private String cacheDir;

	/**
	 * 下载线程
	 */
	private Thread downloadThread;

	/**
	 * 下载进度回调的间隔（KB），每次回调后加倍
	 */
	int chunkSizeKb = 500;

	/**
	 * 应用上下文
	 */
	Context context;

	public AudioCacheManager(Context context) {
		this.context = context;
		createCacheDir();
	}

	public AudioCacheManager(Context context, int chunkSize) {
		this.context = context;
		chunkSizeKb = chunkSize;
		createCacheDir();
	}

	public static synchronized AudioCacheManager getInstance(Context context) {
		if (instance == null) {
			instance = new AudioCacheManager(context);
		}

		return instance;
	}

	/**
	 * Once an instance exists, chunkSize is ignored, because the interval is set only by the call
	 * that creates the manager.
	 */
	public static synchronized AudioCacheManager getInstance(Context context,
			int chunkSize) {
		if (instance == null) {
			instance = new AudioCacheManager(context, chunkSize);
		}

		return instance;
	}

	private void createCacheDir() {
		cacheDir = Environment.getExternalStorageDirectory() + "/mp3dh";
		File dir = new File(cacheDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	public void cancelDownload() {
		// Only a live thread is interrupted, and it stops at its next loop check. The reference is
		// then dropped, so a second cancel does nothing.
		if (downloadThread != null && downloadThread.isAlive()) {
			downloadThread.interrupt();
			downloadThread = null;
		}
	}

	/**
	 * 获取本地已缓存完毕的文件路径。
	 * 
	 * @param fileName 文件名或原始地址
	 * @param isEncrypted 文件名是否已经是 MD5 值
	 * @return 本地文件路径，未缓存完毕时返回 null
	 */
	public String getLocalPath(String fileName, boolean isEncrypted) {
		String resultPath = null;
		
		if (!isEncrypted) {
			fileName = md5(fileName);
		}

		File file = new File(cacheDir + "/" + fileName + ".mp3");
		// Both the file and its flag are required. A file without the flag is a partial download
		// and yields null.
		if (file.exists() && isCached(context, fileName)) {
			resultPath = file.getAbsolutePath();
		}

		return resultPath;
	}

	public void load(DownloadListener handler, String uri) {
		load(handler, uri, md5(uri));
	}

	public void load(DownloadListener handler, String uri, String fileName) {
		File file = new File(cacheDir + "/" + fileName + ".mp3");
		// A partial file is deleted, so this download starts again from the first byte instead of
		// resuming.
		if (file.exists()) {
			// A finished file is reported at once on the caller's thread with isLoading false, and
			// no thread is started.
			if (isCached(context, fileName)) {
				// 已经在本地缓存完毕
				handler.onProgress(file.getAbsolutePath(), false);
				return;
			} else {
				file.delete();
			}
		}

		// 清除缓存完成标记
		if (isCached(context, fileName)) {
			markCached(context, fileName, false);
		}

		startDownload(handler, uri, fileName, file);
	}

	/**
	 * 预下载音频。
	 * 
	 * @param uri 音频地址
	 */
	public void prefetch(String uri) {
		prefetch(uri, md5(uri));
	}

	public void prefetch(String uri, String fileName) {
		File file = new File(cacheDir + "/" + fileName + ".mp3");
		// Neither the file nor the flag is checked here. Stored bytes are kept and the thread asks
		// only for the rest, while progress and errors are dropped.
		startDownload(new NullDownloadListener(this), uri, fileName, file);
	}

	private void startDownload(DownloadListener handler, String uri,
			String fileName, File file) {
		cancelDownload();

		downloadThread = new AudioDownloadThread(this, file, uri, handler,
				fileName);
		downloadThread.start();
	}

	private static boolean isCached(Context context, String md5Name) {
		SharedPreferences preferences = getPreferences(context, "mp3_dh");
		return preferences.getBoolean(md5Name, false);
	}

	/**
	 * AudioDownloadThread calls this when the count reaches the expected length. commit writes
	 * synchronously, so the flag is saved before the final progress call.
	 */
	static void markCached(Context context, String md5Name, boolean cached) {
		SharedPreferences.Editor preferences = getPreferences(context, "mp3_dh")
				.edit();
		preferences.putBoolean(md5Name, cached);
		preferences.commit();
	}

	private static SharedPreferences getPreferences(Context context, String name) {
		if (name != null && !"".equals(name)) {
			return context.getSharedPreferences(name, Context.MODE_PRIVATE);
		}

		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Hashes the string's bytes in the platform default charset and returns null if hashing
	 * throws.
	 */
	private final static String md5(String string) {
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'A', 'B', 'C', 'D', 'E', 'F' };
		String resultString = null;
		try {
			byte[] strTemp = string.getBytes();
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(strTemp);

			// MD5的计算结果是一个128位的长整数，
			// 用字节表示就是16个字节
			byte[] md = mdTemp.digest();

			// 每个字节用十六进制来表示的话，需要两个字符，
			// 所以字符串长度为2倍字节数长度，经测试数据，正好是32位
			int j = md.length;
			// Example: byte 0xAB (-85) becomes the sign-extended int 0xFFFFFFAB, so >>> 4 & 0xf
			// gives 0xA and & 0xf gives 0xB, writing 'A' then 'B'.
			char str[] = new char[j * 2];
			int k = 0;

			// 进行遍历
			for (int i = 0; i < j; i++) {
				// 取第i个字节
				byte byte0 = md[i];
				// 取字节中高4位的数字转换
				// >>>位无符号右移，高位以0填充
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				// 取字节中低四位的数字转换
				str[k++] = hexDigits[byte0 & 0xf];
			}

			resultString = new String(str);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return resultString;
	}

	public interface DownloadListener {

		/**
		 * 下载动作的回调函数。
		 * 
		 * @param localFile 本地文件地址
		 * @param isLoading 是否仍在下载中
		 */
		void onProgress(String localFile, boolean isLoading);

		void onError(String reason);
	}
}
