/*
 * Builds the array once, when the class loads: one Emoticon per code point, in ascending order.
 */
package com.qualatec.iyaya.view.emoji;

/**
 * 表情面板的表情：Unicode 表情符号 U+1F600 至 U+1F64F
 */
public class EmojiData {

	public static final Emoticon[] ITEMS = new Emoticon[0x1F64F - 0x1F600 + 1];

	static {
		for (int i = 0; i < ITEMS.length; i++) {
			ITEMS[i] = Emoticon.fromCodePoint(0x1F600 + i);
		}
	}
}
