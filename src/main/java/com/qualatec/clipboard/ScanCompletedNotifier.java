/*
 * Media-scan callback that logs success and shows a toast with the saved file's absolute path,
 * taken from the File given at construction rather than the scanned path argument.
 */
package com.qualatec.clipboard;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.qualatec.logging.LogGate;

import java.io.File;

final class ScanCompletedNotifier implements MediaScannerConnection.OnScanCompletedListener {
	final File file; 

	ScanCompletedNotifier(File file) { 
		this.file = file; 
	} 

	@Override
	public void onScanCompleted(String filepath, Uri uri) { 
		LogGate.debug("scanFile", "scan file success!");
		ToastUtils.show((CharSequence) ("图片已经保存至" + file.getAbsolutePath()));
	} 
}
