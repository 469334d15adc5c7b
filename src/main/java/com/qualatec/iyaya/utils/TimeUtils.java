/*
 * Formats times and weekday names and judges attendance against fixed daily times of 08:00 and
 * 17:00. Every calculation uses the device's default time zone and locale through
 * Calendar.getInstance.
 */
package com.qualatec.iyaya.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /** The time of day, HH:mm. */
    public static String formatTime(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return format(calendar, "HH:mm");
    }

    /**
     * Pads single digits only: 7 gives "07", while 12 stays "12".
     */
    public static String padZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** The Chinese name of a Calendar.DAY_OF_WEEK, 1 (Sunday) to 7. */
    public static String getWeekdayName(int dayOfWeek) {
        // A dayOfWeek outside 1 to 7 falls outside the seven-entry array and throws
        // ArrayIndexOutOfBoundsException.
        return WEEKDAYS[dayOfWeek - 1];
    }

    /**
     * Both tests are needed, because a WEEK_OF_YEAR number recurs every year. A time one year
     * earlier can share the week number but fails the seven-day test. Where a week starts follows
     * the default locale.
     */
    public static boolean isCurrentWeek(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(millis);
        return Math.abs(now.getTimeInMillis() - other.getTimeInMillis()) < 7L * 24 * 60 * 60 * 1000
                && now.get(Calendar.WEEK_OF_YEAR) == other.get(Calendar.WEEK_OF_YEAR);
    }

    /** Saturday and Sunday. */
    public static boolean isHoliday() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }

    /**
     * Compares times of day: a sign-in is on time at or before the limit's time of day, a sign-out
     * at or after it.
     */
    public static boolean isOnTime(boolean signIn, long time, long limit) {
        // Dates are ignored and only minutes since midnight are compared: a sign-in at 07:59 on
        // any day, against an 08:00 limit, is on time because 479 <= 480.
        int actual = minuteOfDay(time);
        int expected = minuteOfDay(limit);
        return signIn ? actual <= expected : actual >= expected;
    }

    private static int minuteOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    public static Calendar signInCalendar() {
        return today(8, 0);
    }

    public static Calendar signOutCalendar() {
        return today(17, 0);
    }

    /** A day from now. */
    public static Calendar expiryCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        return calendar;
    }

    /**
     * Keeps today's date, sets the given hour and minute, and zeroes seconds and milliseconds, so
     * the result falls exactly on the minute.
     */
    private static Calendar today(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
