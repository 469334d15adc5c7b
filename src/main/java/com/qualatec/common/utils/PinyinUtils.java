/*
 * Builds the result one char at a time through convert, using a single shared pinyin4j output
 * format set up once in the static block; the four full-reading methods return the same string,
 * and toInitial keeps one letter per char.
 */
package com.qualatec.common.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Locale;

/**
 * Names in pinyin, for sorting and index letters. Each Chinese character becomes its first
 * reading without tone; other characters are kept; all in lower case.
 */
public class PinyinUtils {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // With WITH_V, ü is written as v, as in lv.
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static String toPinyin(String text) {
        return convert(text, false);
    }

    public static String getPinyin(String text) {
        return convert(text, false);
    }

    public static String toSortKey(String text) {
        return convert(text, false);
    }

    public static String getSortKey(String text) {
        return convert(text, false);
    }

    /** The first letter of each character's reading. */
    public static String toInitial(String text) {
        return convert(text, true);
    }

    /**
     * Example: 李a gives li + a, so lia; with initialsOnly it gives l + a, so la. text must not be
     * null; empty text gives an empty string.
     */
    private static String convert(String text, boolean initialsOnly) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            String reading = String.valueOf(c);
            try {
                String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
                // A char with no reading, where the helper gives null or an empty array, is kept
                // as itself.
                if (readings != null && readings.length > 0) {
                    reading = readings[0];
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IllegalStateException(e);
            }
            out.append(initialsOnly ? reading.substring(0, 1) : reading);
        }
        return out.toString().toLowerCase(Locale.US);
    }
}
