package com.qualatec.iyaya.module.attendance;

import java.util.Calendar;

/**
 * One day of the attendance calendar. The calendar pages run month by month from January of the
 * start year up to the end of the current year.
 */
public class CalendarDay {

    private static final int START_YEAR = 2015;

    private final Calendar calendar = Calendar.getInstance();

    public CalendarDay(long millis) {
        calendar.setTimeInMillis(millis);
    }

    public static int getStartYear() {
        return START_YEAR;
    }

    /** The year after the last one shown. */
    public static int getEndYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + 1;
    }

    public int get(int field) {
        return calendar.get(field);
    }

    public boolean isToday() {
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.YEAR) == get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == get(Calendar.DAY_OF_YEAR);
    }

    /** A day after today. */
    public boolean isFuture() {
        return !isToday() && calendar.after(Calendar.getInstance());
    }
}
