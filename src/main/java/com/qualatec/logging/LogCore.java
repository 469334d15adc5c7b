/*
 * Sends each log call to the Android console and, per level, to a text file, using two independent
 * sets of static switches. File writes are wrapped as FileLogWriter tasks and run on one lazily
 * created single-thread executor, so lines are appended in submission order, off the calling
 * thread. The file path is fixed the first time it is requested and is shared by every later line.
 */
package com.qualatec.logging;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.qualatec.common.AppContext;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class LogCore {

	public static final boolean DEBUG = true;
	
	public static final int CONSOLE_MODE = 1;
	public static final int FILE_MODE = 2;

	public static final String LOG_DIR_NAME = "log";

	private static final int THREAD_PRIORITY = Thread.NORM_PRIORITY - 2;

	/**
	 * Recreated by ensureExecutor when absent or shut down. Because it has a single thread, queued
	 * FileLogWriter appends run one after another.
	 */
	private static ExecutorService executor = null;

	public static String tagPrefix = "";

	private LogCore(){

	}

	/**
	 * Synchronized so that two concurrent first calls cannot each create an executor.
	 */
	private static synchronized void ensureExecutor(){
		if(executor==null || executor.isShutdown()){
			executor = Executors.newSingleThreadExecutor(new LogThreadFactory());
		}
	}

	private static void submit(Runnable runner){
		ensureExecutor();
		executor.submit(runner);
	}

	private static File getLogDir(Context context){
		return makeDir(context,LOG_DIR_NAME);
	}

	/**
	 * Builds external storage, then the package name, then child, and creates any missing
	 * directories. The mkdirs result is not checked. A negative reported memory returns null, and
	 * File(null, name) in getLogFilePath then uses the bare file name.
	 */
	static File makeDir(Context context, String child){
		if(availableMemory(context)<0){
			return null;
		}
		File root = Environment.getExternalStorageDirectory();
		File dir = new File(root,context.getPackageName());
		File dir_child = new File(dir,child);
		dir_child.mkdirs();
		return dir_child;
	}

	/**
	 * availMem as reported by ActivityManager.MemoryInfo, in bytes.
	 */
	static long availableMemory(Context context){
		ActivityManager am = (ActivityManager)(context.getSystemService(Context.ACTIVITY_SERVICE));
		ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(outInfo);
		return outInfo.availMem;
	}

	/**
	 * Empty until the first request and never recomputed after that, so all lines go to one file
	 * named by the time of that request.
	 */
	private static String cachedLogFilePath = null;

	public static String getLogFilePath(Context context){
		if(TextUtils.isEmpty(cachedLogFilePath)){
			// The name follows the year.month.day pattern, then hour 时, minute 分 and second 秒,
			// with .txt appended.
			File file = new File(getLogDir(context),FileLogWriter.formatTime("yyyy.MM.dd HH时mm分ss秒")+".txt");
			cachedLogFilePath = file.getAbsolutePath();
		}
		return cachedLogFilePath;
	}

	/**
	 * Console flags start on. The file flags further down start off, so no file is written until
	 * one is set.
	 */
	public static boolean verboseLogEnabled = true;

	public static boolean debugLogEnabled = true;

	public static boolean infoLogEnabled = true;

	public static boolean warnLogEnabled = true;

	public static boolean errorLogEnabled = true;

	public static boolean verboseFileEnabled = false;

	public static boolean debugFileEnabled = false;

	public static boolean infoFileEnabled = false;

	public static boolean warnFileEnabled = false;

	public static boolean errorFileEnabled = false;

	/**
	 * Console and file are decided separately, so a level can reach either one, both or neither.
	 */
	public static void debug(String tag, String msg){
		if(debugLogEnabled){
			Log.d(tag, msg);
		}
		if(debugFileEnabled){
			submit(new FileLogWriter(AppContext.getContext(), tag, msg, "D"));
		}
	}


	/**
	 * The throwable reaches only the console. The file line carries just the tag and message.
	 */
	public static void debug(String tag, String msg, Throwable tr){
		if(debugLogEnabled){
			Log.d(tag, msg, tr);
		}
		if(debugFileEnabled){
			submit(new FileLogWriter(AppContext.getContext(), tag, msg, "D"));
		}
	}

	public static void error(String tag, String msg){
		if(errorLogEnabled){
			Log.e(tag, msg);
		}
		if(errorFileEnabled){
			submit(new FileLogWriter(AppContext.getContext(), tag, msg, "E"));
		}
	}

	public static void error(String tag, String msg, Throwable tr){
		if(errorLogEnabled){
			Log.e(tag, msg, tr);
		}
		if(errorFileEnabled){
			submit(new FileLogWriter(AppContext.getContext(), tag, msg, "E"));
		}
	}

	public static void info(String tag, String msg){
		if(infoLogEnabled){
			Log.i(tag, msg);
		}
		if(infoFileEnabled){
			submit(new FileLogWriter(AppContext.getContext(), tag, msg, "I"));
		}
	}

	public static void info(String tag, String msg, Throwable tr){
		if(infoLogEnabled){
			Log.i(tag, msg, tr);
		}
		if(infoFileEnabled){
			submit(new FileLogWriter(AppContext.getContext(), tag, msg, "I"));
		}
	}

	/**
	 * Verbose goes to the console through Log.d, at debug priority, while its file line is
	 * labelled V.
	 */
	public static void verbose(String tag, String msg){
		if(verboseLogEnabled){
			Log.d(tag, msg);
		}
		if(verboseFileEnabled){
			submit(new FileLogWriter(AppContext.getContext(), tag, msg, "V"));
		}
	}

	public static void verbose(String tag, String msg, Throwable tr){
		if(verboseLogEnabled){
			Log.d(tag, msg, tr);
		}
		if(verboseFileEnabled){
			submit(new FileLogWriter(AppContext.getContext(), tag, msg, "V"));
		}
	}
	
	public static void warn(String tag, String msg){
		if(warnLogEnabled){
			Log.w(tag, msg);
		}
		if(warnFileEnabled){
			submit(new FileLogWriter(AppContext.getContext(), tag, msg, "W"));
		}
	}

	public static void warn(String tag, String msg, Throwable tr){
		if(warnLogEnabled){
			Log.w(tag, msg, tr);
		}
		if(warnFileEnabled){
			submit(new FileLogWriter(AppContext.getContext(), tag, msg, "W"));
		}
	}
}
