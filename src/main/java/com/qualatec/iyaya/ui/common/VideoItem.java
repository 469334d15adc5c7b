/*
 * Serializable holder for one video's title, path, size and duration, with public fields and
 * matching accessors. Both video pickers compare size against a 10485760 cap, and the item-click
 * listener plays the file at path.
 */
package com.qualatec.iyaya.ui.common;

import java.io.Serializable;

public class VideoItem implements Serializable{
	public String title;
	public String path;
	public int size;
	public int duration;
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public int getDuration() {
		return duration;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
}
