/*
 * Turns epoch timestamps (seconds or milliseconds, as each method states) and date strings into
 * Chinese-labelled display text: clock times, relative phrases, weekday names, date ranges and
 * split duration fields. Many methods share the static formatters declared below and the
 * local-midnight boundary from startOfToday, so "today" and "yesterday" follow the device's
 * default time zone. Second-based entry points multiply by 1000 and hand off to millisecond
 * formatters, for instance formatSecondsDayTime to formatDayTime to formatTodayOrDate to isToday.
 * String-based methods build fresh SimpleDateFormat instances from fixed or caller-supplied
 * patterns, and on a parse failure they print the stack trace and return an empty, false or null
 * result.
 */
package com.qualatec.clipboard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils
{

    /**
     * One day in milliseconds, 86,400,000; the int product fits before it is widened to long.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Shared formatters use the default locale and time zone, and methods format with them
     * directly, so changing a pattern here changes every method that uses it.
     */
    private static SimpleDateFormat timeFormat           = new SimpleDateFormat("HH:mm");
    /**
     * The Chinese characters are not pattern letters, so they are emitted verbatim, giving text
     * like 昨天09:05.
     */
    private static SimpleDateFormat yesterdayTimeFormat  = new SimpleDateFormat("昨天HH:mm");
    private static SimpleDateFormat monthDayFormat       = new SimpleDateFormat("MM月dd日");
    private static SimpleDateFormat shortDateFormat      = new SimpleDateFormat("MM/dd");
    /**
     * Public so other classes can format with the same full timestamp pattern; formatDateMinute
     * uses the minute-level one below.
     */
    public static SimpleDateFormat dateTimeFormat       = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * 返回某个时间距离今天的天数
     * @param timestamp 单位：秒（s）
     */
    public static int daysSince(long timestamp) {
        if (timestamp > 0) {
            // Converts the seconds argument to millis before subtracting from now; a future
            // timestamp gives a non-positive delta and falls through to -1.
            final long absDelta = System.currentTimeMillis() - timestamp * 1000;
            if (absDelta > 0) {
                // Counts the current partial day as one: 1 second ago gives 0 + 1 = 1, and 36
                // hours ago gives 1 + 1 = 2.
                return (int) (absDelta / DAY_MILLIS + 1);
            }
        }
        // -1 marks a non-positive timestamp, a future one, or one equal to the current
        // millisecond.
        return -1;
    }

    /**
     * Format timestamp to yyyy-MM-dd HH:mm
     * @param millis timestamp in millis
     */
    public static String formatDateMinute(long millis) {
        // Zero or negative millis give an empty string rather than a date near the epoch.
        return millis > 0 ? dateMinuteFormat.format(millis) : "";
    }

    /**
     * Format seconds to day time
     * @param secs the amount of seconds since epoch
     * @return if date is today return HH:mm, otherwise return MM/dd
     */
    public static String formatSecondsDayTime(long secs) {
        // Scales seconds to millis so the today-or-date choice in formatDayTime can run on millis.
        return formatDayTime(secs * 1000);
    }

    /**
     * Format timestamp to date time.
     * @param millis timestamp in millis
     * @return if date is today return HH:mm, otherwise return MM/dd
     */
    public static String formatDayTime(long millis) {
        // Non-positive input returns the sentinel text instead of a formatted date.
        if (millis <= 0) return "error time";

        final long end = startOfToday().getTimeInMillis() + DAY_MILLIS;
        // formatTodayOrDate picks HH:mm or MM/dd by asking isToday.
        return formatTodayOrDate(millis);
    }

    /**
    * 返回相对时间，比如 xx分钟前，xx小时前，昨天，xx月xx日
    * @param m 时间，单位：秒（s）
    */

    public static String formatRelativeTime(long m) {
        if (m <= 0) return "error time";

        // Rescales the seconds parameter in place to millis; every comparison below is in millis.
        m = m * 1000;

      long oneHour = 3600 * 1000;
      long oneDay = 24 * oneHour;
      long now = System.currentTimeMillis();

      Calendar calendar = startOfToday();
      long todayStart = calendar.getTimeInMillis();
      long yesterdayStart = todayStart - oneDay;

      // A future time gives a negative difference, which is below one hour, so it takes the minute
      // branch and is reported as 1分钟前.
      long sub = now - m; //相差的毫秒数
      if (sub<oneHour){ //小于一个小时
          // For a difference under one hour the modulo changes nothing; 150,000 ms gives 2 by
          // integer division, and anything under 60 s gives 0, which is raised to 1.
          long mint = (sub % oneHour) / 1000 / 60; //减去小时，取化为分钟
          if (mint<=0) mint = 1; //至少为一分钟
          return mint+"分钟前";
      }
      // Reached only after at least an hour has passed, so a time earlier today gives an hour
      // count of at least 1; 3.5 hours ago gives 3小时前.
      if (m>=todayStart && m<todayStart+oneDay){ //今天
          long hour = (sub % oneDay) /oneHour; //减去天数，取化为小时
          if (hour<=0) hour = 1; //至少为一小时
          return hour+"小时前";
      }
      else if (m>=yesterdayStart && m<todayStart){ //昨天
          return "昨天";
      }
      else {
          // Anything before yesterday shows only month and day, such as 03月07日, with no year.
          return monthDayFormat.format(new Date(m));
      }

  }


    public static String formatSecondsTime(long secs) {
        // Negative seconds give empty text, while zero still formats as the epoch's local clock
        // time.
        if (secs < 0) {
            return "";        };
        return timeFormat.format(secs * 1000);
    }

    public static String formatSecondsDateTime(long secs) {
        // Same negative-only guard as formatSecondsTime; the output comes from formatDateAndTime.
        if (secs < 0){
            return "";

        };
        return formatDateAndTime(secs * 1000);
    }

    /**
     * Format timestamp to date and time
     * @param millis timestamp in millis
     * @return return MM月dd日 HH:mm
     */
    public static String formatDateAndTime(long millis) {
        // Formats the same instant with the two shared formatters, joined by a space, for example
        // 03月07日 14:05.
        return monthDayFormat.format(millis) + " " + timeFormat.format(millis);
    }

    /**
     * HH:mm when isToday accepts the instant, otherwise MM/dd, both from the shared formatters.
     */
    private static String formatTodayOrDate(long time) {
    	String result = "" ;
    	if ( isToday(time)) {
    		result = timeFormat.format(time) ;
    	} else  {
    		result = shortDateFormat.format(time);
    	}

    	return result ;
    }

    public static String formatSecondsMonthDay(long secs) {
        // Negative seconds give empty text; other values print as MM/dd from the shared formatter.
        if (secs < 0){
            return "";

        };
        return shortDateFormat.format(secs * 1000);
    }

    /**
     * Return whether the time is today
     * @param time time in millis
     * @return true if it's today, otherwise false
     */
    private static boolean isToday(long time) {
    	long todayStartTime = startOfToday().getTimeInMillis() ;

    	// Both bounds are strict, so an instant exactly at local midnight counts as not today and
    	// formatTodayOrDate prints it as MM/dd.
    	if (time > todayStartTime && time < todayStartTime + DAY_MILLIS) {
    		return true ;
    	} else {
    		return false ;
    	}
    }

    /**
     *
     * @return the Calendar of today 00:00:00
     */
    private static Calendar startOfToday() {
        // Takes the current instant in the default zone and zeroes every field below the day,
        // returning a fresh Calendar at local midnight on each call.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }


    /**
     * Format MM月dd日（星期一）作业：
	 */
	public static String formatHomeworkHeader() {
		// Builds today's header, such as 03月07日（星期五）作业：, with full-width parentheses around the
		// weekday from getWeekdayName.
		String dateString = monthDayFormat.format(new Date(System
				.currentTimeMillis()));

		String weekDayName = getWeekdayName();
		weekDayName = "（" + weekDayName + "）";

		return dateString + weekDayName + "作业：";

	}

    /**
     * Maps Calendar.DAY_OF_WEEK for the current day, where 1 is Sunday and 7 is Saturday, to the
     * full Chinese weekday name; any value outside 1 to 7 yields 未知星期.
     */
    public static String getWeekdayName() {
    	Calendar calendar = Calendar.getInstance();
    	int currentWeekday  =  calendar.get(Calendar.DAY_OF_WEEK);
    	String currentDayName =
    		currentWeekday == 1 ? "星期日" :
    			currentWeekday == 2 ? "星期一" :
    				currentWeekday == 3 ? "星期二" :
    					currentWeekday == 4 ? "星期三" :
    						currentWeekday == 5 ? "星期四" :
    							currentWeekday == 6 ? "星期五" :
    								currentWeekday == 7 ? "星期六" :
    									"未知星期" ;
    	return currentDayName ;
    }

    /**
     * Same mapping as getWeekdayName, with the short 周 forms.
     */
    public static String getShortWeekdayName() {
    	Calendar calendar = Calendar.getInstance();
    	int currentWeekday  =  calendar.get(Calendar.DAY_OF_WEEK);
    	String currentDayName =
    		currentWeekday == 1 ? "周日" :
    			currentWeekday == 2 ? "周一" :
    				currentWeekday == 3 ? "周二" :
    					currentWeekday == 4 ? "周三" :
    						currentWeekday == 5 ? "周四" :
    							currentWeekday == 6 ? "周五" :
    								currentWeekday == 7 ? "周六" :
    									"未知星期" ;
    	return currentDayName ;
    }

    /**
     * 智能时间：今天返回 HH:mm，昨天返回 昨天HH:mm，七天内返回当前星期名称，否则返回 MM月dd日
     * @param s 时间，单位：秒（s）
     */
    public static String formatSmartTime(long s) {
        if (s <= 0) {
            return "error time";
        }

        // Converted to millis once; every branch compares it against local midnight from
        // startOfToday.
        final long m = s*1000;

        long todayStart = startOfToday().getTimeInMillis();
        
        if (m >= todayStart &&  m < todayStart + DAY_MILLIS ) {
            return timeFormat.format(new Date(m));
        }
        
        // The previous calendar day, for example 昨天23:10.
        if (m >= (todayStart - DAY_MILLIS) && m < todayStart) {
            return yesterdayTimeFormat.format(new Date(m));
        }
        
        // Only a lower bound: anything from midnight seven days before today up to yesterday, and
        // also any instant after today, lands here and shows a weekday name such as 星期三.
        if (m >= (todayStart - 7*DAY_MILLIS)  ) {
            // Goes through a yyyy-MM-dd string because getWeekdayLabel reads that layout at fixed
            // character offsets.
            return getWeekdayLabel(new SimpleDateFormat("yyyy-MM-dd").format(new Date(m)));
        }
        
        else {
            // Older than that, only month and day are shown.
            return monthDayFormat.format(new Date(m));
        }
    }

    /**
     * Split milliseconds to minute and second
     * @param millis milliseconds
     * @return [0] - minute since milliseconds, [1] - second since minute substract from milliseconds
     */
    public static String[] splitMinutesSeconds(long millis) {
        String[] results = new String[2];

        // Minutes are not capped at 59: 3,725,000 ms gives 62 minutes and 5 seconds, returned as
        // 62 and 05.
        long min = millis / 60000;
        long lms = millis - (min * 60000);
        long second = lms / 1000;

        // Values below 10 are zero-padded to two digits.
        final String minuteString = min < 10 ? "0" + min : "" + min;
        final String secondString = second < 10 ? "0" + second : "" + second;
        results[0] = minuteString;
        results[1] = secondString;

        return results;
    }

    /**
     * Split milliseconds to day, hour, minute and second
     * @param millis milliseconds
     * @return [0] - day, [1] - hour, [2] - minute, [3] - second
     */
    public static String[] splitDaysHoursMinutesSeconds(long millis) {
        String[] results = new String[4];

        // Takes whole days first, then hours, minutes and seconds from the remainder; 90,061,000
        // ms gives 1 day, 1 hour, 1 minute and 1 second, returned as 01, 01, 01, 01.
        long day = millis / (24 * 3600000);
        long lms = millis - day * (24 * 3600000);
        long hour = lms / 3600000;
        lms -= hour * 3600000;
        long min = lms / 60000;
        lms -= min * 60000;
        long second = lms / 1000;

        // Days have no upper cap and are padded only when below 10, so 123 days stays 123.
        final String dayString = day < 10 ? "0" + day : "" + day;
        final String hourString = hour < 10 ? "0" + hour : "" + hour;
        final String minuteString = min < 10 ? "0" + min : "" + min;
        final String secondString = second < 10 ? "0" + second : "" + second;
        results[0] = dayString;
        results[1] = hourString;
        results[2] = minuteString;
        results[3] = secondString;

        return results;
    }

/**
 * Format timestamp to relative time ago
 * @param timestamp timestamp in seconds
 */
    public static String formatTimeAgo(long timestamp) {
        String result = "";  //返回一个时间距现在有多长时间
        Calendar c = new GregorianCalendar();
        // Holds the current instant before the same calendar is reused for the target time.
        Long now = c.getTime().getTime();
        Long deliver = timestamp;
        c.setTimeInMillis(deliver*1000);


        Date date = c.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd" + " HH:mm:ss");
        String dd = format.format(date);

        // Elapsed millis; the branches take the largest unit reached, counting a month as a fixed
        // 30 days and a week as 7, so 10 days gives 1周前 and 65 days gives 2月前.
        Long checkTime = now - deliver*1000;
        Long day = Long.valueOf("86400000");
        Long h = Long.valueOf("3600000");
        Long m = Long.valueOf("60000");

        if (checkTime >= 30*day){
            result = checkTime / (30*day) + "月";
            checkTime = checkTime % (30 * day);
            result += "前";
        }
        else if (checkTime >= 7*day){
            result = checkTime / (7*day) + "周";
            checkTime = checkTime % (7 * day);
            result += "前";
        }
        else if (checkTime >= day){
            result = checkTime / day + "天" ;
            checkTime = checkTime % day;
            result += "前";
        }
        else if (checkTime >= h){
            result = checkTime / h + "小时";
            checkTime = checkTime % h;
            result += "前";
        }
        else if (checkTime >= m){
            result = checkTime / m + "分钟";
            result += "前";
        }

        // Empty when less than a minute has passed or when the timestamp lies in the future, since
        // no branch matches.
        return result;
    }

    /**
     * 按指定格式返回当前的时间
     */
    public static String formatNow(String formatStr) {

        GregorianCalendar g= new GregorianCalendar();
        Date d = g.getTime();
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException, which is not caught here.
        SimpleDateFormat df = new SimpleDateFormat(
                formatStr);

        return df.format(d);
    }

    /*
    *format from milliseconds
    */
    public static String formatMillis(Long timeMillis, String formatStr){
        String formattedDate = null;
        try{
            // Any exception, including a bad pattern or a null timeMillis failing to unbox, is
            // printed and leaves the result null.
            SimpleDateFormat df = new SimpleDateFormat(formatStr);
            formattedDate = df.format(new Date(timeMillis));
        }catch(Exception e){
            e.printStackTrace();
        }
        return formattedDate;
    }

    /*
	 * 从今天开始数，看成i天，返回指定的日期
	 * i>0 指今天的日期开始往后推i天。
	 * i<0 指今天的日期开始往前推i天。
	 */
	public static String formatDaysFromNow(int i,String pattern) {
		Calendar g= new GregorianCalendar();
        // Calendar.add rolls the month and year as needed, so adding 1 to the 31st of January
        // gives the 1st of February; the time of day stays at now.
        g.add(Calendar.DATE, i);
        Date d = g.getTime();
        SimpleDateFormat df = new SimpleDateFormat(
                pattern);
        return df.format(d);
	}

	/*
	 * 从现在开始数，看成i小时，返回指定的日期
	 * i>0 指现在的日期开始往后推i小时。
	 * i<0 指现在的日期开始往前推i小时。
	 */
	public static String formatHoursFromNow(int i,String pattern) {
		Calendar g= new GregorianCalendar();
        // Adds whole hours to the current instant, carrying into the date when it crosses
        // midnight.
        g.add(Calendar.HOUR_OF_DAY, i);
        Date d = g.getTime();
        SimpleDateFormat df = new SimpleDateFormat(
                pattern);
        return df.format(d);
	}

    public static String getWeekdayLabel(String date) {
        String dateString="";
        // Expects the year at characters 0–3, the month at 5–6 and the day at 8–9, as in
        // yyyy-MM-dd; shorter or non-numeric input throws instead of returning.
        if ("".equals(date)) {
            return "";
        } else {
            int year = Integer.valueOf(date.substring(0, 4));
            int month = Integer.valueOf(date.substring(5, 7));
            // Calendar months are zero-based, so month 03 becomes 2.
            month -= 1;
            int day = Integer.valueOf(date.substring(8, 10));

            Calendar calendar = Calendar.getInstance();
            // set replaces only year, month and day and keeps the current time of day; DAY_OF_WEEK
            // is recomputed from them on get.
            calendar.set(year, month, day);
            int currentWeekday = calendar.get(Calendar.DAY_OF_WEEK);
            // Shifting down by one makes Sunday case 0, the same indexing getWeekdayIndex returns.
            switch (currentWeekday - 1) {
            case 0:
                dateString = "日";
                break;
            case 1:
                dateString = "一";
                break;
            case 2:
                dateString = "二";
                break;
            case 3:
                dateString = "三";
                break;
            case 4:
                dateString = "四";
                break;
            case 5:
                dateString = "五";
                break;
            case 6:
                dateString = "六";
                break;
            }
            dateString = "星期" + dateString;
        }
        return dateString;
    }

    /**
     * Same parsing and switch as getWeekdayLabel, prefixed with 周 instead of 星期.
     */
    public static String getShortWeekdayLabel(String date) {
        String dateString="";
        if ("".equals(date)) {
            return "";
        } else {
            int year = Integer.valueOf(date.substring(0, 4));
            int month = Integer.valueOf(date.substring(5, 7));
            month -= 1;
            int day = Integer.valueOf(date.substring(8, 10));

            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            int currentWeekday = calendar.get(Calendar.DAY_OF_WEEK);
            switch (currentWeekday - 1) {
            case 0:
                dateString = "日";
                break;
            case 1:
                dateString = "一";
                break;
            case 2:
                dateString = "二";
                break;
            case 3:
                dateString = "三";
                break;
            case 4:
                dateString = "四";
                break;
            case 5:
                dateString = "五";
                break;
            case 6:
                dateString = "六";
                break;
            }
            dateString = "周" + dateString;
        }
        return dateString;
    }

    /* 获取当前的星期索引，星期日为0 */
    public static int getWeekdayIndex() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        final int currentWeekDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Gives 0 for Sunday through 6 for Saturday.
        return currentWeekDay - 1;

    }

    /* 获取相对当前日期的名称：今天，明天，后天，其他返回空字符串 */
    public static String getRelativeDayName(String dateString) {
        String dayName = "";
        Date currentDate = new GregorianCalendar().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Plain string comparison, so dateString must be exactly yyyy-MM-dd with zero padding; an
        // unpadded month or day never matches.
        String date = sdf.format(currentDate);
        if (date.equals(dateString)) {
            dayName = "今天";
        } else {
            /* 明天 */
            Calendar g = new GregorianCalendar();
            // Tomorrow and the day after come from fresh calendars at the current instant, so
            // their dates follow local month and year ends.
            g.add(Calendar.DATE, 1);
            Date d = g.getTime();
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.format(d);
            if (date.equals(dateString)) {
                dayName = "明天";
            } else {
                /* 后天 */
                g = new GregorianCalendar();
                g.add(Calendar.DATE, 2);
                d = g.getTime();
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                date = sdf.format(d);
                if (date.equals(dateString)) {
                    dayName = "后天";
                }
            }
        }

        return dayName;
    }

    public static boolean isPastDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date ambiguousDate = null;
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls into the next year instead of failing.
            ambiguousDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        // The parsed date means local midnight, and so does the start of today, so only a day
        // before today counts as past. Unparseable input gives false.
        final long r = startOfToday().getTimeInMillis()
                - ambiguousDate.getTime();

        return r > 0;
    }

    /**
     * Check if the date string falls on the current date under the given pattern.
     * @param d date string
     * @param pattern date pattern
     */
    public static boolean isSameDay(String d,String pattern) {
    	boolean isCurrentDay = false;

    	SimpleDateFormat sdf = new SimpleDateFormat(pattern);
    	try {
    		// Parses and then re-formats with the same pattern, so both sides are compared only at
    		// the pattern's precision; with yyyy-MM, any date in the current month matches.
    		Date date = sdf.parse(d);
    		Date currentDate = new Date();
    		String d1 = sdf.format(date);
    		String d2 = sdf.format(currentDate);
    		isCurrentDay = d1.equals(d2);
		} catch (ParseException e) {
			e.printStackTrace();
		}

    	return isCurrentDay;
    }



    public static String convertDateFormat(String from,String srcPattern,String destPattern) {
        if ("".equals(from)) {
            return "";
        } else {
            try {
                // Parses with the source pattern and prints with the destination; a parse failure
                // is printed and yields the empty string, the same as empty input.
                SimpleDateFormat sdf = new SimpleDateFormat(srcPattern);
                Date date = sdf.parse(from);
                sdf = new SimpleDateFormat(destPattern);
                return  sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /*
     * 获取从7天后开始、为期7天的日期范围，如 8日-14日
     * */
    public static String getNextWeekDateRange() {
        StringBuffer buf = new StringBuffer();

        /*获取下周起始日期*/
        Calendar  cl   =   Calendar.getInstance();
        cl.setTime( new  Date());
        // Starts today plus 7 days and ends 6 days later, a seven-day span; only day numbers
        // appear, so starting on the 21st of a 31-day month gives 28日-3日.
        cl.add(Calendar.DATE,  7);
        int  dayOfMonth  =  cl.get( Calendar.DAY_OF_MONTH);
        buf.append(dayOfMonth + "日")
        /*获取下周结束日期*/
        .append("-");
        cl.add(Calendar.DATE,  6);
        dayOfMonth  =  cl.get( Calendar.DAY_OF_MONTH);
        buf.append(dayOfMonth + "日");

        return  buf.toString();
    }

    /*
     * 获取从今天开始、为期7天的日期范围
     * */
    public static String getThisWeekDateRange() {
        StringBuffer buf = new StringBuffer();

        /*获取近期起始日期*/
        Calendar  cl   =   Calendar.getInstance();
        cl.setTime( new  Date());
        int  dayOfMonth  =  cl.get( Calendar.DAY_OF_MONTH);
        buf.append(dayOfMonth + "日")
        /*获取结束日期*/
        .append("-");
        // Covers today through today plus 6, for example 5日-11日.
        cl.add(Calendar.DATE,  6);
        dayOfMonth  =  cl.get( Calendar.DAY_OF_MONTH);
        buf.append(dayOfMonth + "日");

        return  buf.toString();
    }

    /*
    * 计算两个时间（yyyy-MM-dd HH:mm:ss）之间的时长，如 1天2小时3分4秒
    */
	public static String formatDuration(String strDate, String endDate) {
		String dateInterval = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d_endDate = sdf.parse(endDate);
			Date d_startDate = sdf.parse(strDate);
			// Each later unit subtracts those already counted, so 93,784,000 ms splits into
			// 1天2小时3分4秒.
			long diff = d_endDate.getTime() - d_startDate.getTime();
			long days = diff / (1000 * 60 * 60 * 24);

			long hours = (diff / (1000 * 60 * 60) - (days * 24));

			long minutes = ((diff / (1000 * 60)) - days * 24 * 60 - 60
					* hours);
			long second = ((diff / (1000)) - days * 24 * 60 * 60 - 60 * hours
					* 60 - 60 * minutes);

			StringBuffer sb = new StringBuffer();

			// Zero units are dropped, so 1 day and 4 seconds prints 1天4秒; equal times, or an end
			// before the start, make every part non-positive and give an empty string.
			if (days > 0)
				sb.append(days + "天");

			if (hours > 0)
				sb.append(hours + "小时");

			if (minutes > 0)
				sb.append(minutes + "分");

			if (second > 0)
				sb.append(second + "秒");

			dateInterval = sb.toString();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dateInterval;
	}

	/*
	*获取当前时间加30分钟的时间字符串:HHmm
	*
	*/
	public static String getTimePlus30Minutes() {
		Calendar g= new GregorianCalendar();
        // Keeps only hour and minute with no separator, so 23:50 plus 30 minutes gives 0020.
        g.add(Calendar.MINUTE, 30);
        Date d = g.getTime();
        SimpleDateFormat df = new SimpleDateFormat("HHmm");

        return df.format(d);
	}

	public static String getTimePlus20Minutes() {
		Calendar g= new GregorianCalendar();
        // Same as getTimePlus30Minutes with a 20-minute offset.
        g.add(Calendar.MINUTE, 20);
        Date d = g.getTime();
        SimpleDateFormat df = new SimpleDateFormat("HHmm");

        return df.format(d);
	}

	public static String getTimePlus40Minutes() {
		Calendar g= new GregorianCalendar();
        // Same as getTimePlus30Minutes with a 40-minute offset.
        g.add(Calendar.MINUTE, 40);
        Date d = g.getTime();
        SimpleDateFormat df = new SimpleDateFormat("HHmm");

        return df.format(d);
	}

	public static boolean isTimeDifferenceOver15Min( long oldTime,long newTime) {
		// The order of the two millisecond times doesn't matter; exactly 15 minutes, 900,000 ms,
		// is not over the limit.
		long deltaTime = Math.abs(newTime - oldTime);

		return deltaTime > 1000 * 60 * 15;
	}
}
