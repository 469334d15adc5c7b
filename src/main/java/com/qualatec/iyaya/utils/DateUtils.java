/*
 * Turns timestamps and date strings into the short Chinese labels the app displays, such as clock
 * times, month/day, 昨天, weekday names and minutes or hours ago, and answers a few day and duration
 * questions. Most entry points accept seconds or milliseconds: a value below 10000000000 is taken
 * as seconds and multiplied by 1000 first, so 1500000000 becomes 1500000000000. Day boundaries
 * come from startOfToday, the local midnight in the default zone, plus or minus ONE_DAY_MILLIS.
 * The static formatter fields are shared by every method that uses them, while methods taking a
 * pattern build a new SimpleDateFormat per call. SimpleDateFormat parse failures are printed and
 * turned into an empty string or false rather than thrown.
 */
package com.qualatec.iyaya.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

    /**
     * Shared by formatTime, formatMonthDayTime, formatTodayTimeOrDate and formatDateLabel; gives a
     * 24-hour clock such as 09:05.
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Chinese characters are not pattern letters, so SimpleDateFormat copies them literally: 21:07
     * yesterday gives 昨天21:07.
     */
    private static SimpleDateFormat yesterdayTimeFormat = new SimpleDateFormat("昨天HH:mm");
    /**
     * The 月 and 日 are likewise literal text, giving for example 01月17日.
     */
    private static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM月dd日");
    private static SimpleDateFormat slashDateFormat = new SimpleDateFormat("MM/dd");

    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * 86,400,000 ms; the int product fits without overflow before widening to long. Every day step
     * in this class adds or subtracts this fixed amount.
     */
    private static final long ONE_DAY_MILLIS = 24 * 3600 * 1000;

    /**
     * 将时间戳转成一共过了多少天
     * @param timestamp 秒级或毫秒级时间戳
     * @return 天数，无效时返回 -1
     */
    public static int daysSince(long timestamp) {
        // Stays -1 for a non-positive timestamp or for a time that is not in the past.
        int daysSinceBirth = -1;
        if (timestamp > 0) {
            //为了兼容秒和毫秒
            long timeInMilliSeconds = timestamp;
            if (10000000000L > timestamp) {
                timeInMilliSeconds = 1000L * timestamp;
            }
            long now = System.currentTimeMillis();
            long delta = now - timeInMilliSeconds;
            // The count is 1-based: 3 hours ago gives 0 + 1 = 1, and exactly 48 hours ago gives 2
            // + 1 = 3.
            daysSinceBirth = delta > 0 ? (int) ((delta / ONE_DAY_MILLIS) + 1) : daysSinceBirth;
        }
        return daysSinceBirth;
    }

    /**
     * 时间戳转成：yyyy-MM-dd HH:mm
     * @param timestamp 毫秒时间戳
     */
    public static String formatShortDateTime(long timestamp) {
        String formattedTime = "";
        if (timestamp > 0) {
            // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the boxed long
            // is formatted directly; zero or negative input keeps the empty string.
            formattedTime = shortDateTimeFormat.format(timestamp);
        }
        return formattedTime;
    }

    /**
     * 返回 当天的 时:分 或 月/日
     *
     * @param timestamp 秒级或毫秒级时间戳
     */
    public static String formatTimestamp(long timestamp) {
        String formattedTime;
        long timeInMilliSeconds = timestamp;
        // There is no sign check here; a zero or negative value stays non-positive after scaling,
        // and formatTodayOrDate answers "error time".
        if (10000000000L > timestamp) {
            timeInMilliSeconds = 1000L * timestamp;
        }
        formattedTime = formatTodayOrDate(timeInMilliSeconds);
        return formattedTime;
    }

    /**
     * 返回 当天的 时:分 或 月/日
     *
     * @param timeInMillis 毫秒时间戳
     */
    public static String formatTodayOrDate(long timeInMillis) {
        String relativeDate;
        if (timeInMillis > 0) {
            final long tomorrowTimeInMillis = startOfToday().getTimeInMillis() + ONE_DAY_MILLIS; // 第二天零时
            // The choice between HH:mm for today and MM/dd for other days is made in
            // formatTodayTimeOrDate.
            relativeDate = formatTodayTimeOrDate(timeInMillis);
        } else {
            relativeDate = "error time";
        }
        return relativeDate;
    }

    /**
     * 返回几分钟前、几小时前、昨天或月日
     *
     * @param timeInMillis 秒级或毫秒级时间戳
     */
    public static String formatRelativeTime(long timeInMillis) {
        String relativeDate;
        // 兼容秒级
        long timeInMilliSeconds;
        if (timeInMillis > 0) {
            if (10000000000L > timeInMillis) {
                timeInMilliSeconds = 1000L * timeInMillis;
            } else {
                timeInMilliSeconds = timeInMillis;
            }
            final long ONE_DAY_IN_MILLIS = 24 * 3600 * 1000; // 一天时间毫秒级
            long currentMilliSeconds = System.currentTimeMillis();
            final long todayTimeInMillis = startOfToday().getTimeInMillis();
            long yesterDayTimeInMillis = todayTimeInMillis - ONE_DAY_IN_MILLIS;
            final long tomorrowTimeInMillis = todayTimeInMillis + ONE_DAY_IN_MILLIS;
            // Milliseconds from the timestamp to now; its sign is not checked.
            long desiredDeltaInSeconds = currentMilliSeconds - timeInMilliSeconds;
            // Tested before the calendar-day branches, so anything under an hour old is shown in
            // minutes even if it fell before midnight; any future time (negative delta) also lands
            // here.
            if (desiredDeltaInSeconds < 3600 * 1000) {
                long minutesLeft = (desiredDeltaInSeconds % (3600 * 1000)) / 1000 / 60;
                // Truncates, then lifts zero and negative values to 1: 59 s gives 1分钟前, 125 s
                // gives 2分钟前.
                minutesLeft = minutesLeft <= 0 ? 1 : minutesLeft;
                relativeDate = minutesLeft + "分钟前";
            } else if (timeInMilliSeconds >= todayTimeInMillis && timeInMilliSeconds < tomorrowTimeInMillis) {// 当天
                // Within today the delta is under a day, so the modulo leaves it unchanged and
                // division truncates: 2 h 50 min ago gives 2小时前.
                long hoursLeft = (desiredDeltaInSeconds % (ONE_DAY_IN_MILLIS)) / (3600 * 1000);
                hoursLeft = hoursLeft <= 0 ? 1 : hoursLeft;
                relativeDate = hoursLeft + "小时前";
            } else if (timeInMilliSeconds >= yesterDayTimeInMillis && timeInMilliSeconds < todayTimeInMillis) {// 昨天
                relativeDate = "昨天";
            } else {// 直接返回月、日
                // Only times before the start of yesterday reach this branch, because every future
                // time is taken by the first branch.
                relativeDate = monthDayFormat.format(new Date(timeInMilliSeconds));
            }
        } else {
            relativeDate = "error time";
        }
        return relativeDate;
    }

    /**
     * 格式化出 时:分
     *
     * @param timeInMillis 秒级或毫秒级时间戳
     */
    public static String formatTime(long timeInMillis) {
        String relativeDate;
        // Zero is accepted here, unlike the "> 0" checks elsewhere, and formats the epoch in the
        // default zone; a negative value gives an empty string.
        if (timeInMillis >= 0) {
            if (10000000000L > timeInMillis) {
                timeInMillis = timeInMillis * 1000L;
            }
            relativeDate = timeFormat.format(timeInMillis);
        } else {
            relativeDate = "";
        }
        return relativeDate;
    }

    /**
     * 返回格式化的  时间
     *
     * @param timeInMillis 秒级或毫秒级时间戳
     */
    public static String formatDateTime(long timeInMillis) {
        String relativeDate;
        // Same sign rule and seconds conversion as formatTime; the result comes from
        // formatMonthDayTime.
        if (timeInMillis >= 0) {
            if (10000000000L > timeInMillis) {
                timeInMillis = timeInMillis * 1000L;
            }
            relativeDate = formatMonthDayTime(timeInMillis);
        } else {
            relativeDate = "";
        }
        return relativeDate;
    }

    /**
     * 返回格式化的  时间
     *
     * @param timeInMillis 传入毫秒 时间
     * @return 01月17日 02:22
     */
    public static String formatMonthDayTime(long timeInMillis) {
        // Formats one instant with two shared formatters joined by a single space; no seconds
        // conversion happens, so callers must pass milliseconds.
        return monthDayFormat.format(timeInMillis) + " " + timeFormat.format(timeInMillis);
    }

    /**
     * 返回格式化的  时间
     *
     * @param timeInMillis 传入毫秒 时间
     */
    private static String formatTodayTimeOrDate(long timeInMillis) {
        String relativeDate;
        // isToday uses strict bounds, so a time exactly at today's midnight gets the MM/dd form.
        if (isToday(timeInMillis)) {// 当天
            relativeDate = timeFormat.format(timeInMillis);
        } else {// 直接返回月、日
            relativeDate = slashDateFormat.format(timeInMillis);
        }
        return relativeDate;
    }

    /**
     * 返回格式化的 %02d/%02d
     *
     * @param timeInMillis 秒级或毫秒级时间戳
     */
    public static String formatSlashDate(long timeInMillis) {
        String relativeDate;
        long timeInMilliSeconds = timeInMillis;
        // Zero and positive values are formatted, e.g. 86400 seconds become 86400000 ms, one day
        // after the epoch; a negative value gives an empty string.
        if (timeInMillis >= 0) {
            if (10000000000L > timeInMillis) {
                timeInMilliSeconds = timeInMillis * 1000L;
            }
            relativeDate = slashDateFormat.format(timeInMilliSeconds);
        } else {
            relativeDate = "";
        }
        return relativeDate;
    }

    /**
     * 是否是当天
     *
     * @param timeInMillis 毫秒级 时间戳
     * @return 是否是当天
     */
    private static boolean isToday(long timeInMillis) {
        final long todayTimeInMillis = startOfToday().getTimeInMillis();
        // Open interval: both today's 00:00:00.000 and the next midnight are excluded, whereas
        // formatDateLabel includes the start.
        return timeInMillis > todayTimeInMillis && timeInMillis < (todayTimeInMillis + ONE_DAY_MILLIS);
    }

    /**
     * Builds a fresh default-zone calendar for the current instant with hour, minute, second and
     * millisecond set to zero, i.e. local midnight at the start of today; each call returns a new
     * instance.
     */
    private static Calendar startOfToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }

    /**
     * @return 05月12日（星期二）作业：
     */
    public static String formatHomeworkTitle() {
        long timestamp = System.currentTimeMillis();
        String date = monthDayFormat.format(new Date(timestamp));
        String weekday = weekdayName();
        return date + "（" + weekday + "）" + "作业：";
    }

    public static String weekdayName() {
        String result;

        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so each of the seven cases maps one
        // value and the default branch is only a guard.
        int weekday = c.get(Calendar.DAY_OF_WEEK);

        switch (weekday) {
            case Calendar.SUNDAY:
                result = "星期日";
                break;

            case Calendar.MONDAY:
                result = "星期一";
                break;

            case Calendar.TUESDAY:
                result = "星期二";
                break;

            case Calendar.WEDNESDAY:
                result = "星期三";
                break;

            case Calendar.THURSDAY:
                result = "星期四";
                break;

            case Calendar.FRIDAY:
                result = "星期五";
                break;

            case Calendar.SATURDAY:
                result = "星期六";
                break;

            default:
                result = "未知星期";
                break;
        }

        return result;

    }


    /**
     * @return 今天的星期 周一、周二、周日
     */
    public static String weekdayShortName() {
        String result;

        Calendar c = Calendar.getInstance();
        // Same lookup as weekdayName, with 周 forms in place of 星期 forms.
        int weekday = c.get(Calendar.DAY_OF_WEEK);

        switch (weekday) {
            case Calendar.SUNDAY:
                result = "周日";
                break;

            case Calendar.MONDAY:
                result = "周一";
                break;

            case Calendar.TUESDAY:
                result = "周二";
                break;

            case Calendar.WEDNESDAY:
                result = "周三";
                break;

            case Calendar.THURSDAY:
                result = "周四";
                break;

            case Calendar.FRIDAY:
                result = "周五";
                break;

            case Calendar.SATURDAY:
                result = "周六";
                break;

            default:
                result = "未知星期";
                break;
        }

        return result;

    }

    /**
     * 中文日期返回
     *
     * @param timeInMillis 秒级或毫秒级时间戳
     * @return 今天返回时:分，昨天返回昨天时:分，一周内返回星期几，更早返回几月几日
     */
    public static String formatDateLabel(long timeInMillis) {
        String result;
        if (timeInMillis > 0) {
            if (10000000000L > timeInMillis) {
                timeInMillis = timeInMillis * 1000L;
            }

            final long todayTimeInMillis = startOfToday().getTimeInMillis();
            // Branches are tested in order: today as HH:mm, yesterday as 昨天HH:mm, then anything at
            // or after the midnight seven days before today, including any time from tomorrow on,
            // as a weekday name, and older times as MM月dd日. The weekday path formats the instant
            // as yyyy-MM-dd and reparses that text in weekdayNameOf.
            if (timeInMillis >= todayTimeInMillis && timeInMillis < (todayTimeInMillis + ONE_DAY_MILLIS)) {
                //今天
                result = timeFormat.format(new Date(timeInMillis));
            } else if (timeInMillis >= todayTimeInMillis - ONE_DAY_MILLIS && timeInMillis < todayTimeInMillis) {
                //昨天
                result = yesterdayTimeFormat.format(new Date(timeInMillis));
            } else if (timeInMillis >= todayTimeInMillis - ONE_DAY_MILLIS * 7) {
                //一周内
                result = DateUtils.weekdayNameOf(new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeInMillis)));
            } else {
                //一周前
                result = monthDayFormat.format(new Date(timeInMillis));
            }
        } else {
            // Reached for zero or negative input.
            result = "error time";
        }
        return result;
    }

    /**
     * 毫秒转换分钟，秒钟
     *
     * @param timeInMillis 毫秒数
     * @return [分钟, 秒钟]
     */
    public static String[] splitMinutesSeconds(long timeInMillis) {
        String[] minutesSeconds = new String[2];

        // Minutes are not reduced modulo 60 and leftover milliseconds are dropped: 3725999 ms
        // gives ["62","05"].
        long minute = timeInMillis / (60 * 1000);
        long second = (timeInMillis - minute * (60 * 1000)) / 1000;
        // Padding adds one zero only below 10, so minute counts of 100 or more stay as they are.
        String minuteStr = (minute < 10) ? "0" + minute : "" + minute;
        String secondStr = (second < 10) ? "0" + second : "" + second;

        minutesSeconds[0] = minuteStr;
        minutesSeconds[1] = secondStr;
        return minutesSeconds;
    }

    /**
     * 毫秒转天数 小时 分钟 秒钟
     *
     * @param timeInMillis 毫秒数
     * @return [天, 小时, 分钟, 秒钟]
     */
    public static String[] splitDaySecond(long timeInMillis) {
        String[] minutesSeconds = new String[4];
 /* 单位换算 */
        long day = timeInMillis / (24 * 60 * 60 * 1000);
        // Each unit is what remains after subtracting the larger ones: 90061000 ms is 1 day, 1 h,
        // 1 min, 1 s, giving ["01","01","01","01"]; days have no upper cap.
        long hour = (timeInMillis - (day * (24 * 60 * 60 * 1000))) / (60 * 60 * 1000);
        long minute = (timeInMillis - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
        long second = (timeInMillis - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;
        String dayStr = (day < 10) ? ("0" + day) : ("" + day);
        String hourStr = (hour < 10) ? ("0" + hour) : ("" + hour);
        String minuteStr = (minute < 10) ? ("0" + minute) : ("" + minute);
        String secondStr = (second < 10) ? ("0" + second) : ("" + second);

        minutesSeconds[0] = dayStr;
        minutesSeconds[1] = hourStr;
        minutesSeconds[2] = minuteStr;
        minutesSeconds[3] = secondStr;
        return minutesSeconds;
    }

    /**
     * 格式化 当前时间
     *
     * @param format 时间字符串模板 比如 (yyyy-MM-dd HH:mm:ss)
     */
    public static String formatCurrentTime(String format) {
        Calendar calendar = new GregorianCalendar();
        Date date = calendar.getTime();

        // An invalid pattern makes this constructor throw IllegalArgumentException, which is not
        // caught here.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String formatTime = sdf.format(date);
        return formatTime;
    }

    /**
     * 格式化 给定的 毫秒时间戳
     *
     * @param timeInMillis 毫秒时间戳
     * @param format       时间字符串模板 比如 (yyyy-MM-dd HH:mm:ss)
     * @return 格式化结果，失败返回 null
     */

    public static String formatWithPattern(Long timeInMillis, String format) {
        String relativeDate = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            // Unboxing a null timeInMillis or an invalid pattern both throw inside the try, so the
            // caller receives null instead of an exception.
            relativeDate = formatter.format(new Date(timeInMillis));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return relativeDate;
    }


    /**
     * 获取当前n 天后的的日期
     *
     * @param day    天数
     * @param format 时间字符串模板 比如 (yyyy-MM-dd HH:mm:ss)
     */
    public static String formatDaysFromNow(int day, String format) {
        Calendar calendar = new GregorianCalendar();
        // Calendar.add carries across month and year ends, keeps the time of day and accepts
        // negative counts: adding 3 on the 30th of a 31-day month lands on the 2nd of the next.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        Date date = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String formatDate = sdf.format(date);
        return formatDate;
    }

    /**
     * 获取当前n 小时后的的时间
     *
     * @param hour   小时数
     * @param format 时间字符串模板 比如 (yyyy-MM-dd HH:mm:ss)
     */
    public static String formatHoursFromNow(int hour, String format) {
        Calendar calendar = new GregorianCalendar();
        // Adding hours also moves the date when the result crosses midnight.
        calendar.add(Calendar.HOUR_OF_DAY, hour);
        Date date = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String formatTime = sdf.format(date);
        return formatTime;
    }

    /**
     * 获取给定日期的星期 eg.2015-10-16
     */
    public static String weekdayNameOf(String date) {
        String result;
        // Only the empty string returns early; otherwise the text must hold a four-digit year at
        // 0-3, month at 5-6 and day at 8-9, or substring or number parsing throws.
        if ("".equals(date)) {
            return "";
        }
        int year = Integer.valueOf(date.substring(0, 4));
        int month = Integer.valueOf(date.substring(5, 7)) - 1;
        int day = Integer.valueOf(date.substring(8, 10));

        Calendar c = Calendar.getInstance();
        // Calendar months are 0-based, hence the -1 above; set keeps the current time of day, and
        // the lenient calendar rolls day 31 of a 30-day month into the 1st of the next.
        c.set(year, month, day);
        // DAY_OF_WEEK minus 1 maps Sunday to 0 and Saturday to 6, which the chain below turns into
        // 日 and 一 to 六.
        String week_index = c.get(Calendar.DAY_OF_WEEK) - 1 + "";

        if ("0".equals(week_index)) {
            week_index = "日";
        } else if ("1".equals(week_index)) {
            week_index = "一";

        } else if ("2".equals(week_index)) {
            week_index = "二";
        } else if ("3".equals(week_index)) {
            week_index = "三";
        } else if ("4".equals(week_index)) {
            week_index = "四";
        } else if ("5".equals(week_index)) {
            week_index = "五";
        } else if ("6".equals(week_index)) {
            week_index = "六";
        }
        result = "星期" + week_index;
        return result;
    }


    /**
     * 获取给定日期的星期 eg.2015-10-16
     */
    public static String weekdayShortNameOf(String date) {
        String result;
        if ("".equals(date)) {
            return "";
        }
        int year = Integer.valueOf(date.substring(0, 4));
        int month = Integer.valueOf(date.substring(5, 7)) - 1;
        int day = Integer.valueOf(date.substring(8, 10));

        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        // Same parsing and index as weekdayNameOf; only the prefix differs.
        String week_index = c.get(Calendar.DAY_OF_WEEK) - 1 + "";

        if ("0".equals(week_index)) {
            week_index = "日";
        } else if ("1".equals(week_index)) {
            week_index = "一";

        } else if ("2".equals(week_index)) {
            week_index = "二";
        } else if ("3".equals(week_index)) {
            week_index = "三";
        } else if ("4".equals(week_index)) {
            week_index = "四";
        } else if ("5".equals(week_index)) {
            week_index = "五";
        } else if ("6".equals(week_index)) {
            week_index = "六";
        }
        result = "周" + week_index;
        return result;
    }

    /**
     * 获取本周 今天的是周几
     *
     * @return 0 - 周日 1 - 周一
     */
    public static int todayWeekdayIndex() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Uses the same 0-for-Sunday numbering as the index in weekdayNameOf.
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * @param time 服务端秒级时间戳
     */
     public static String formatTimeAgo(long time){

         Calendar calendar = new GregorianCalendar();
         Long now = calendar.getTime().getTime();
         // The argument is in seconds and is scaled to milliseconds here and again in the delta
         // below.
         calendar.setTimeInMillis(time*1000);

         Date date = calendar.getTime();
         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         String formatTime = sdf.format(date);

         Long time1 = now-time*1000 ;
         Long dayTime = Long.valueOf(ONE_DAY_MILLIS);
         Long hourTime = Long.valueOf("3600000");
         Long minuteTime = Long.valueOf("60000");
         String resultStr = "";
         // Coarsest unit first, with 30-day months and 7-day weeks, each truncated: 10 days is
         // 864000000 ms, under 30 days but at least 7, so 1周前. Less than a minute, or a future
         // time, leaves the result empty.
         if(time1 >= dayTime*30){
             Long month = time1/(dayTime*30);
             Long day = time1%(dayTime*30);
             resultStr += month+"月";
             resultStr += "前";
         } else if(time1>=dayTime*7){
             Long week = time1/(dayTime*7);
             Long day = time1%(dayTime*7);
             resultStr += week+"周";
             resultStr += "前";
         }
         else if(time1>=dayTime){
             Long day = time1/dayTime;
             Long hour = time1%dayTime;
             resultStr += day+"天";
             resultStr += "前";
         } else if(time1 >= hourTime){
             Long hour = time1/hourTime;
             Long minute = time1%hourTime;
             resultStr += hour+"小时";
             resultStr += "前";
         } else if(time1>=minuteTime){
             Long minute = time1/minuteTime;
             resultStr += minute+"分钟";
             resultStr += "前";
         }

            return resultStr;
     }

    /**
     * 获取相对于今天的，明天后天标签
     * @param date 2015-10-03
     */
     public static String formatRelativeDayName(String date){
         Calendar calendar = new GregorianCalendar();
         Date today = calendar.getTime();
         String week = "";
         // A plain string comparison against today's yyyy-MM-dd, so the input must match exactly,
         // zero padding included; any day other than today, tomorrow or the day after returns an
         // empty string.
         if(new SimpleDateFormat("yyyy-MM-dd").format(today).equals(date)){
            week = "今天";
         } else {
             Calendar calendar1 = new GregorianCalendar();
             // Each candidate is a fresh calendar moved forward from now, crossing month ends as
             // needed.
             calendar1.add(Calendar.DAY_OF_MONTH, 1);
             Date tom = calendar1.getTime();
             if (new SimpleDateFormat("yyyy-MM-dd").format(tom).equals(date)) {
                 week = "明天";
             } else {
                 Calendar calendar2 = new GregorianCalendar();
                 calendar2.add(Calendar.DAY_OF_MONTH, 2);
                 Date after = calendar2.getTime();
                 if (new SimpleDateFormat("yyyy-MM-dd").format(after).equals(date)) {
                     week = "后天";
                 }
             }
         }
         return week;
     }

    /**
     * 是否是过去的日期
     * @param date yyyy-MM-dd
     */
     public static boolean isPastDate(String date){
         try {
             SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
             // Both are local midnights, so only a day before today counts as past. A parse
             // failure returns false.
             long l1 = startOfToday().getTimeInMillis();
             // parse reads from the start of the text and can leave trailing characters unread, so
             // a value with a time part still parses to that day's midnight.
             Date d2 = sdf.parse(date);
             long l2 = d2.getTime();
             long l = l1 - l2;
             if(l>0){
                 return true;
             }else {
                 return false;
             }

         } catch (ParseException e) {
             e.printStackTrace();
         }
         return false;
     }


    /**
     * 是否是当天
     * @param curDay 按 format 格式的日期字符串
     * @param format 时间字符串模板
     */
    public static boolean isSameDay(String curDay, String format){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date curDate = sdf.parse(curDay);
            // Both sides are rendered with the caller's pattern, so the match is only as fine as
            // the pattern: with yyyy-MM any day of the current month matches.
            String nowStr = sdf.format(new Date());
            String curStr = sdf.format(curDate);
            return nowStr.equals(curStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 日期格式转换
     *
     * @return 转换后的日期字符串，失败返回空串
     */
    public static String convertDateFormat(String date, String srcFormat, String destFormat) {
        String dateDestStr = "";
        // Empty input returns at once without parsing.
        if ("".equals(date)) {
            return "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(srcFormat);
            Date dt = sdf.parse(date);
            // The parsed Date carries only fields the source pattern had, so destination fields
            // absent from the source come out as defaults: converting yyyy-MM-dd to HH:mm yields
            // 00:00.
            sdf = new SimpleDateFormat(destFormat);
            dateDestStr = sdf.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateDestStr;
    }

    /**
     * 获取下一周的日期范围
     * @return 22日-28日
     */
    public static String formatNextWeekRange(){
        StringBuffer s = new StringBuffer();
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Covers the days 7 through 13 after today, showing only day-of-month numbers, so a range
        // crossing a month end wraps: from the 20th of a 30-day month it gives 27日-3日.
        c.add(Calendar.DAY_OF_MONTH, 7);
        s.append(c.get(Calendar.DAY_OF_MONTH)+"日").append("-");
        c.add(Calendar.DAY_OF_MONTH, 6);
        s.append(c.get(Calendar.DAY_OF_MONTH)+"日");
        return s.toString();
    }

    /**
     * 获取今天起七天的日期范围
     * @return 22日-28日
     */
    public static String formatSevenDayRange(){
        StringBuffer s = new StringBuffer();
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        s.append(c.get(Calendar.DAY_OF_MONTH) + "日").append("-");
        // Today plus six more days, seven in all.
        c.add(Calendar.DAY_OF_MONTH, 6);
        s.append(c.get(Calendar.DAY_OF_MONTH) + "日");
        return s.toString();
    }


    /**
     * 获取两个绝对时间之间的相隔时长
     *
     * @param from yyyy-MM-dd HH:mm:ss
     * @param to   yyyy-MM-dd HH:mm:ss
     * @return 如 1天2小时3分4秒，解析失败返回空串
     */
    public static String formatDuration(String from, String to) {
        String result = "";
        //计算相间天数
        final String format = "yyyy-MM-dd HH:mm:ss";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            // to is parsed first and from is subtracted from it, so the delta is to minus from in
            // milliseconds, in whole seconds because the pattern has no milliseconds.
            Date d1 = formatter.parse(to);
            Date d2 = formatter.parse(from);
            long daltaSeconds = d1.getTime()-d2.getTime();
            long day = daltaSeconds/(1000 * 60 * 60 * 24);
            // Each unit is the total in that unit minus the larger units already counted: 1 day 0
            // h 5 min 0 s gives 1天5分.
            long hour = (daltaSeconds/(1000 * 60 * 60))-day*24;
            long minute = (daltaSeconds/(1000 * 60))-day*24*60-hour*60;
            long second = (daltaSeconds/1000)-day*24*60*60-hour*60*60-minute*60;

            StringBuffer duration = new StringBuffer();
            // Zero parts are skipped, so equal times give an empty string; when to is before from,
            // every part is negative and the result is also empty.
            if(day>0){
                duration.append(day+"天");
            }
            if(hour>0){
                duration.append(hour+"小时");
            }
            if(minute> 0){
                duration.append(minute+"分");
            }
            if(second>0){
                duration.append(second+"秒");
            }
            result = duration.toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns the local clock time 30 minutes from now as four digits without a separator,
     * wrapping past midnight: at 23:45 it gives 0015.
     */
    public static String formatHhmmIn30Min(){
        Calendar calendar = new GregorianCalendar();
        calendar.add(Calendar.MINUTE, 30);
        Date date = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
        String formatTime = sdf.format(date);
        return  formatTime;
    }

    /**
     * Same as formatHhmmIn30Min but 20 minutes ahead: at 23:45 it gives 0005.
     */
    public static String formatHhmmIn20Min(){
        Calendar calendar = new GregorianCalendar();
        calendar.add(Calendar.MINUTE, 20);
        Date date = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
        String formatTime = sdf.format(date);
        return  formatTime;
    }

    /**
     * Same as formatHhmmIn30Min but 40 minutes ahead: at 23:45 it gives 0025.
     */
    public static String formatHhmmIn40Min(){
        Calendar calendar = new GregorianCalendar();
        calendar.add(Calendar.MINUTE, 40);
        Date date = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
        String formatTime = sdf.format(date);
        return  formatTime;
    }

    /**
     * True only when the two millisecond values differ by strictly more than 900000 (15 minutes),
     * in either order; exactly 15 minutes gives false.
     */
    public static boolean isTimeDiffOver15Min(long timeA,long timeB){
        final long MIN15 = 15*60*1000;
        long ms = Math.abs(timeB - timeA);
        if(ms>MIN15)
            return true;
        else
            return false;
    }

    /**
     * @return 今天距本周一的天数偏移
     */
    public static int mondayOffset(){
        Calendar c = Calendar.getInstance(); // 当时的日期和时间
        int day_of_week = c.get(Calendar.DAY_OF_WEEK);
        // Sunday (1) is treated as the last day of a Monday-start week, so its Monday is six days
        // back; otherwise 2 minus DAY_OF_WEEK gives 0 on Monday down to -5 on Saturday.
        if(day_of_week==1){
            return -6;
        }else {
            return 2 - day_of_week;
        }
    }

    /**
     * @return 本周一的日期 yyyy-MM-dd
     */
    public static String formatMondayDate(){
        int offset = mondayOffset();
        Calendar calendar = new GregorianCalendar();
        // Adding the non-positive offset to now moves back to this week's Monday, crossing month
        // ends as needed, with the current time of day kept.
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        Date date = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String formatDate = sdf.format(date);
        return  formatDate;
    }
}
