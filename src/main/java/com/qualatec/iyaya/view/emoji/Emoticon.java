/*
 * Serializable holder of one emoji as a String; fromCodePoint turns a code point into its UTF-16
 * chars, two of them for supplementary characters.
 */
package com.qualatec.iyaya.view.emoji;

import java.io.Serializable;

/**
 * 一个表情
 */
public class Emoticon implements Serializable {

	private String emoji;

	public static Emoticon fromCodePoint(int codePoint) {
		Emoticon emoticon = new Emoticon();
		emoticon.emoji = new String(Character.toChars(codePoint));
		return emoticon;
	}

	public String getEmoji() {
		return emoji;
	}
}
