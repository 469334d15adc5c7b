/*
 * Caches lyric text in .lrc files under one directory on external storage. Each file is named
 * either by a caller-given name or by the uppercase MD5 hex of a URL. fetchLyric gives any cached
 * text to its callback at once and then still starts a TextFileDownloader thread for the URL.
 * downloadLyric starts the same thread with a callback that ignores the result. Only the most
 * recent worker thread is tracked, so cancel can interrupt only that one. getInstance hands out
 * one shared instance.
 */
package com.qualatec.iyaya.module.feed.audio;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;

public class LrcManager {
	
	private Context context;
	private String lrcDir;
	private Thread worker;
	/**
	 * Stays 500 unless the two-argument constructor is used. This class only stores the value.
	 */
	private int delayMillis = 500;
	
	private static LrcManager instance = null;

	/**
	 * The first call fixes the Context. Later calls get the same instance whatever context they
	 * pass.
	 */
	public static synchronized LrcManager getInstance(Context context) {
		if(instance == null){
			instance = new LrcManager(context);
		}
		
		return instance;
	}
	
	/**
	 * delayMillis takes effect only if this call creates the instance.
	 */
	public static synchronized LrcManager getInstance(Context context, int delayMillis) {
		if(instance == null){
			instance = new LrcManager(context, delayMillis);
		}
		
		return instance;
	}
	
	public LrcManager(Context context) {
		this.context = context;
		initDir();
	}
	
	public LrcManager(Context context, int delayMillis) {
		this.context = context;
		this.delayMillis = delayMillis;
		initDir();
	}
	
	private void initDir(){
		// The directory is ensured once at construction, so later reads and writes assume it still
		// exists.
		lrcDir = Environment.getExternalStorageDirectory() + "/mp3dh/lrc";
		File lrcDirFile = new File(lrcDir);
		if(!lrcDirFile.exists())
			lrcDirFile.mkdirs();
	}
	
	/**
	 * Does nothing once the worker has finished. A finished worker stays referenced.
	 */
	public void cancel(){
		if(worker != null && worker.isAlive()){
			worker.interrupt();
			worker = null;
		}
	}
	
	// uriAsName: the given string is the file name itself, otherwise its MD5 hex is used
	public String readLyric(String uri, boolean uriAsName){
		File lrcFile;
		// Returns null when no file exists. A file that exists but cannot be read gives readFile's
		// placeholder text instead.
		if(uriAsName){
			lrcFile = new File(lrcDir+"/"+uri+".lrc");
		}else{
			String name = md5Hex(uri);
			lrcFile = new File(lrcDir+"/"+name+".lrc");
		}
		if(lrcFile.exists()){
			return readFile(lrcFile.getAbsolutePath());
		}
		return null;
	}
	
	public void fetchLyric(LrcCallback onLoadLyricListener, String lyricUrl){
		String name = md5Hex(lyricUrl);
		fetchLyric(onLoadLyricListener, lyricUrl, name);
	}
	
	public void fetchLyric(LrcCallback onLoadLyricListener, String lyricUrl, String fileName){
		File lrcFile = new File(lrcDir+"/"+ fileName +".lrc");
		// The cached text reaches the listener on the calling thread before the network fetch
		// begins.
		if(lrcFile.exists()){
			onLoadLyricListener.onLyricLoaded(readFile(lrcFile.getAbsolutePath()));
		}
		
		startFetch(onLoadLyricListener, lyricUrl, lrcFile);
	}
	
	
	public void saveLyric(String lyric, String lyricName, boolean uriAsName){
		File lrcFile;
		if(uriAsName){
			lrcFile = new File(lrcDir+"/"+lyricName+".lrc");
		}else{
			String name = md5Hex(lyricName);
			lrcFile = new File(lrcDir+"/"+name+".lrc");
		}
		
		FileOutputStream fos = null;
		try {
			// Overwrites any existing file. Write errors are only printed, so callers cannot tell
			// that the save failed.
			fos = new FileOutputStream(lrcFile);
			// Encodes with the platform default charset.
			fos.write(lyric.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	public void downloadLyric(String lyricUrl){
		String name = md5Hex(lyricUrl);
		downloadLyric(lyricUrl, name);
	}
	public void downloadLyric(String lyricUrl, String fileName){
		File lrcFile = new File(lrcDir+"/"+ fileName +".lrc");
		startFetch(new NoopLrcCallback(this), lyricUrl, lrcFile);
	}
	
	private void startFetch(LrcCallback onLoadLyricListener, String lyricUrl, File lrcFile){
		// Replaces the tracked worker. A thread started earlier keeps running but can no longer be
		// cancelled.
		worker = new TextFileDownloader(this, lrcFile, lyricUrl, onLoadLyricListener);
		worker.start();
	}
	
	
	private String readFile(String lyricFile){
		// Returned when the file is missing or reading throws before the whole text is joined.
		String lyric = "词未找到……";
		File file = new File(lyricFile);
		if (file.exists()) {
			@SuppressWarnings("resource")
			StringBuffer lrcBuffer = new StringBuffer();
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new FileReader(
						file));
				String tempLrc = null;
				while ((tempLrc = reader.readLine()) != null) {
					// Lines are joined with no separator, so "[00:01]a" and "[00:02]b" become
					// "[00:01]a[00:02]b".
					lrcBuffer.append(tempLrc);
				}
				lyric = lrcBuffer.toString();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		return lyric;
	}
	
	/**
	 * Returns 32 uppercase hex characters for the 16 digest bytes, or null if hashing throws.
	 */
	private static final String md5Hex(String text){
	    char hexDigist[] = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'}; 
	    String hex = null;
		try {
			byte[] input = text.getBytes();
		    MessageDigest md = MessageDigest.getInstance("MD5");
		    md.update(input);
		    byte[] output = md.digest();
		    int size = output.length;
		    char str[] = new char[size*2];  
		    int k = 0;  
		    for(int i=0; i < size; i++){  
		        byte b = output[i];  
		        // >>> binds tighter than &, so the byte is sign-extended, shifted, then masked.
		        // For (byte)0xA5 this gives 'A', and the next line gives '5'.
		        str[k++] = hexDigist[b >>> 4 & 0xf];  
		        str[k++] = hexDigist[b & 0xf];
		    }
		
		    hex = new String(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	    return hex;
	} 
	
	public interface LrcCallback{
		void onLyricLoaded(String text);
	}

}
