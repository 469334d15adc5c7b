/*
 * Pairs a string tag with an untyped value; the three constants are the tag strings declared
 * alongside it.
 */
package com.qualatec.iyaya.model;

public class FeedItem {
	public static final String MY_FEED = "myFeed";
	public static final String NEW_FEED = "newFeed";
	public static final String PLUGIN = "plugin";
	
	public String tag;
	public Object value;
	
	public FeedItem(String tag, Object value) {
		this.tag = tag;
		this.value = value;
	}
}
