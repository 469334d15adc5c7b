/*
 * Orders camera sizes by pixel area, so an ascending sort puts the smallest size first.
 */
package com.qualatec.iyaya.ui.common;

import android.hardware.Camera;

import java.util.Comparator;

class CameraSizeComparator implements Comparator{
	final RecorderActivity activity;
	
	CameraSizeComparator(RecorderActivity activity){
		this.activity = activity;
	}
	@Override
	public int compare(Object lhs, Object rhs) {
		return compareSizes((Camera.Size)lhs,(Camera.Size)rhs);
	}
	public int compareSizes(Camera.Size lhs, Camera.Size rhs) {
		// For 640x480 against 320x240 this returns 307200 - 76800 = 230400, which is positive, so
		// the larger size sorts after.
		return (lhs.width * lhs.height) - (rhs.width * rhs.height);
	}
}
