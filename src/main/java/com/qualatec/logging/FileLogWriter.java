/*
 * Formats one log entry as a tab-separated line and, when run, appends it to the shared log file,
 * normally on LogCore's single log thread. The path comes from LogCore.getLogFilePath. If that
 * path is missing or is a directory, it is cleared and a new empty file is created before
 * appending.
 */
package com.qualatec.logging;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class FileLogWriter implements Runnable {

	private String tag;
	private String message;
	private Context context;
	private String level;

	public FileLogWriter(Context context, String tag, String message, String level) {
		this.context = context;
		this.message = message;
		this.tag = tag;
		this.level = level;
	}

	@Override
	public void run() {
		writeToFile(formatLine(tag,message));
	}

	/**
	 * 将消息写入文件
	 * @param formattedLine 格式化的一行
	 */
	private void writeToFile(String formattedLine) {

		// Any I/O failure is printed and swallowed, so a lost line never reaches the caller.
		try {
			File file = new File(LogCore.getLogFilePath(context));
			if(!file.exists() || file.isDirectory()){
				deleteRecursively(file);
				file.createNewFile();
			}
			String line = System.getProperty("line.separator");
			if(line == null){
			}

			// Append mode keeps earlier lines, and each entry opens and closes the file on its
			// own.
			FileOutputStream fos = new FileOutputStream(file, true);
			try {
				OutputStreamWriter writer = new OutputStreamWriter(fos, "utf-8");
				writer.write(formattedLine);
				writer.flush();
				fos.flush();
			} finally {
				fos.close();
			}

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * 删除文件或者目录,递归删除.
	 */
	static void deleteRecursively(File f) {
		if (f == null) {
			return;
		}
		if (f.isFile()) {
			f.delete();
		} else {
			// listFiles returns null for a path that does not exist, and then nothing is deleted.
			File[] subs = f.listFiles();
			if (subs != null) {
				for (File c : subs) {
					if (c.isDirectory()) {
						deleteRecursively(c);
					} else {
						c.delete();
					}
				}
				f.delete();
			}
		}
	}

	private String formatLine(String tag, String message) {
		// The fields are level, time as MM/dd HH:mm:ss, package name, tag and message, separated
		// by tabs and ending in CRLF whatever the platform separator is.
		return new StringBuffer()
				.append(level+"\t")
				.append(formatTime("MM/dd HH:mm:ss")+"\t")
				.append(context.getPackageName()+"\t")
				.append(tag+"\t")
				.append(message+"\r\n").toString();
	}

	static String formatTime(String pattern) {
		Date d = new GregorianCalendar().getTime();
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(d);
	}

}
