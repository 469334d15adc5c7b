/*
 * String helpers: a charset guess made by an encode-then-decode round trip, extraction of the text
 * between two markers, and an all-digits check.
 */
package com.qualatec.iyaya.utils;

import java.util.regex.Pattern;

public class EncodingUtils2 {
    /**
     * 判断字符串采用的编码方式
     *
     * @param str String 输入参数
     * @return String 编码类型字符串
     */
    public static String detectCharset(String str) {
        String charset = null;
        try {
            // Charsets are tried in a fixed order, and the first whose encode-then-decode
            // reproduces str is returned. Any exception skips to the next charset, including the
            // NullPointerException when str is null, and "" is returned when none match.
            if (str.equals(new String(str.getBytes("UTF-16LE"), "UTF-16LE"))) {
                charset = "UTF-16LE";
                return charset;
            }
        } catch (Exception exception1) {
        }
        try {
            if (str.equals(new String(str.getBytes("UTF-8"), "UTF-8"))) {
                charset = "UTF-8";
                return charset;
            }
        } catch (Exception exception2) {
        }
        try {
            if (str.equals(new String(str.getBytes("GBK"), "GBK"))) {
                charset = "GBK";
                return charset;
            }
        } catch (Exception exception3) {
        }
        try {
            if (str.equals(new String(str.getBytes("GB2312"), "GB2312"))) {
                charset = "GB2312";
                return charset;
            }
        } catch (Exception exception4) {
        }
        try {
            if (str.equals(new String(str.getBytes("ISO-8859-1"), "ISO-8859-1"))) {
                charset = "ISO-8859-1";
                return charset;
            }
        } catch (Exception exception5) {
        }
        return "";
    }

    public static String substringBetween(String str, String open, String close) {
        // indexOf(close) searches from the start of str, not from after open. Example: str
        // "a[b]c", open "[", close "]" gives begin 2 and end 3, so the result is "b". If close is
        // absent or lies before begin, substring throws and the whole str is returned. A null
        // close takes everything after open.
        int start = str.indexOf(open);
        int length = open.length();
        String result;
        try {
            int begin = start + length;
            result = close != null ? str.substring(begin, str.indexOf(close)) : str.substring(begin);
        } catch (Exception e) {
            e.printStackTrace();
            result = str;
        }
        return result;
    }

    public static boolean isNumeric(String str) {
        // The pattern allows zero digits, so "" returns true. Only ASCII 0-9 count, so a sign or a
        // decimal point gives false.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }
}
