/*
 * Forwards every call straight to LogCore with no gate of its own, so only LogCore's per-level
 * console and file flags decide what is written. Unlike LogGate, it ignores DebugFlags. The
 * Throwable overloads pass the throwable on, where it reaches the console but not the file.
 */
package com.qualatec.logging;

public class Logger {

	public static void debug(String tag, String msg){
		LogCore.debug(tag, msg);
	}

	public static void debug(String tag, String msg, Throwable tr){
		LogCore.debug(tag, msg, tr);
	}

	public static void error(String tag, String msg){
		LogCore.error(tag, msg);
	}

	public static void error(String tag, String msg, Throwable tr){
		LogCore.error(tag, msg, tr);
	}

	public static void info(String tag, String msg){
		LogCore.info(tag, msg);
	}

	public static void info(String tag, String msg, Throwable tr){
		LogCore.info(tag, msg, tr);
	}

	public static void verbose(String tag, String msg){
		LogCore.verbose(tag, msg);
	}

	public static void verbose(String tag, String msg, Throwable tr){
		LogCore.verbose(tag, msg, tr);
	}

	public static void warn(String tag, String msg){
		LogCore.warn(tag, msg);
	}

	public static void warn(String tag, String msg, Throwable tr){
		LogCore.warn(tag, msg, tr);
	}

}
