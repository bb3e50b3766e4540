/*
 * Static helpers on java.util.Calendar, in the default time zone, that compute day, week, month,
 * quarter and year boundaries, shift dates, and build "time ago" labels. Range helpers pick a day
 * from the current clock, and many then pass it through toStartOfDay or toEndOfDay, which set the
 * time of day to its first or last instant and return a java.sql.Timestamp. getCurrentMonth
 * reports months as 1 to 12 while Calendar months run 0 to 11, so callers subtract 1 for this
 * month and 2 for last month. No state is shared between calls; each method builds its own
 * Calendar.
 */
package app.util;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class DateUtils2 {
    /**
     * Returns the first of the month, then a date every interval days while the day number stays
     * below the month's length, then the month's last day. The month argument is zero-based, so 0
     * is January. For a 31-day month and interval 7 the days are 1, 8, 15, 22, 29 and 31. With
     * interval 1 every day appears once, because the loop stops before the last day and that day
     * is added separately. Times are midnight because the calendar is built from a date with no
     * time fields.
     */
    public static List getDatesOfMonth(int year, int month, int interval) {
        List dates = new ArrayList();
        Calendar calendar = new GregorianCalendar(year, month, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i < maxDay; i += interval) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, interval);
        }
        calendar = new GregorianCalendar(year, month, maxDay);
        dates.add(calendar.getTime());
        return dates;
    }

    /**
     * Months are zero-based and both ends are inclusive. Each element of the result is the whole
     * list that getDatesOfMonth returns for one month, so the result is a list of per-month lists.
     * Crossing a year boundary fills the rest of the start year, every full year in between, and
     * the end year up to toMonth. For example, month 10 of year Y to month 1 of year Y+1 gives
     * months 10 and 11 of Y and months 0 and 1 of Y+1.
     */
    public static List getDatesInRange(int fromYear, int fromMonth, int toYear, int toMonth, int interval) {
        List dates = new ArrayList();
        if (fromYear != toYear) {
            for (int i = fromMonth; i < 12; i++)
                dates.add(getDatesOfMonth(fromYear, i, interval));
            for (int i = fromYear + 1; i < toYear; i++)
                for (int j = 0; j < 12; j++)
                    dates.add(getDatesOfMonth(i, j, interval));
            for (int i = 0; i <= toMonth; i++)
                dates.add(getDatesOfMonth(toYear, i, interval));
        } else {
            for (int j = fromMonth; j <= toMonth; j++)
                dates.add(getDatesOfMonth(fromYear, j, interval));
        }
        return dates;
    }

    /**
     * A null argument yields the other argument, so two nulls yield null. When the two are equal,
     * another is returned because after() is false.
     */
    public static Date max(Date date, Date another) {
        if (date == null) {
            return another;
        }
        if (another == null) {
            return date;
        }
        if (date.after(another)) {
            return date;
        } else {
            return another;
        }
    }

    /**
     * The null rules are the same as in max; when the two are equal, date is returned.
     */
    public static Date min(Date date, Date another) {
        if (date == null) {
            return another;
        }
        if (another == null) {
            return date;
        }
        if (date.after(another)) {
            return another;
        } else {
            return date;
        }
    }

    /**
     * The result is positive when endDate is later and negative when it is earlier; a null
     * argument throws NullPointerException.
     */
    public static long diffMillis(Date startDate, Date endDate) {
        return endDate.getTime() - startDate.getTime();
    }


    public static Date getLastMonthStart() {
        Calendar c = Calendar.getInstance();
        // getCurrentMonth is 1-based, so subtracting 2 gives the zero-based previous month. In
        // January this is -1, which the lenient calendar rolls back to December of the previous
        // year. The hour and minute keep the current clock until toStartOfDay clears them.
        c.set(getCurrentYear(), getCurrentMonth() - 2, 1);
        return toStartOfDay(c.getTime());

    }

    public static Date getLastWeekStart() {
        Date curDate =  new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(curDate);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // Sunday counts as the last day of a Monday-based week
        if (dayOfWeek == Calendar.SUNDAY) {
            dayOfWeek += 7;
        }
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7 and MONDAY is 2, so MONDAY - dayOfWeek
        // reaches this week's Monday and the extra -7 steps back one more week. On a Wednesday (4)
        // the shift is 2 - 4 - 7 = -9 days; on a Sunday, counted as 8, it is 2 - 8 - 7 = -13 days.
        c.add(Calendar.DATE, Calendar.MONDAY - dayOfWeek - 7);
        return toStartOfDay(c.getTime());
    }

    public static Date getThisMonthStart() {
        Calendar c = Calendar.getInstance();
        // Subtracting 1 from the 1-based current month gives the zero-based Calendar month; day 1
        // plus toStartOfDay gives that month's first instant.
        c.set(getCurrentYear(), getCurrentMonth() - 1, 1);
        return toStartOfDay(c.getTime());
    }

    /**
     * Starting from getTodayStart keeps the result at midnight with zero milliseconds. Adding a
     * calendar day rather than 24 hours keeps it at midnight across daylight-saving shifts.
     */
    public static Date getTomorrowStart() {
        java.util.Calendar c = new GregorianCalendar();
        c.setTime(getTodayStart());
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    public static Date getThisWeekStart() {
        Date curDate =  new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(curDate);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // Sunday counts as the last day of a Monday-based week
        if (dayOfWeek == Calendar.SUNDAY) {
            dayOfWeek += 7;
        }
        // This is the same weekday shift as getLastWeekStart without the extra week. A Wednesday
        // gives 2 - 4 = -2 days and a Sunday, counted as 8, gives -6, so a Sunday belongs to the
        // week that began the previous Monday.
        c.add(Calendar.DATE, Calendar.MONDAY - dayOfWeek);
        return toStartOfDay(c.getTime());
    }

    public static Date getThisYearStart() {
        Calendar c = Calendar.getInstance();
        // The date fields are overwritten on the current instant, and toStartOfDay then clears the
        // time of day.
        c.set(Calendar.YEAR, getCurrentYear());
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DATE, 1);
        return toStartOfDay(c.getTime());
    }

    public static Date getYesterdayStart() {
        java.util.Calendar c = new GregorianCalendar();
        c.setTime(getTodayStart());
        c.add(Calendar.DATE, -1);
        return c.getTime();
    }

    public static Date getTodayStart() {
        java.util.Calendar c = new GregorianCalendar();
        // Starts from the current instant and clears the hour, minute, second and millisecond
        // fields, which leaves today's date at midnight.
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date getTodayEnd() {
        java.util.Calendar c = new GregorianCalendar();
        c.set(java.util.Calendar.HOUR_OF_DAY, 23);
        c.set(java.util.Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return c.getTime();
    }

    /**
     * A null date falls back to the current instant, because a fresh Calendar already holds it.
     * The date is kept and the time is set to 23:59:59.999. The value is returned as a Timestamp,
     * which is a Date subclass.
     */
    public static java.sql.Timestamp toEndOfDay(Date date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        if (null != date)
            calendar.setTime(date);
        calendar.set(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH),
                calendar.get(java.util.Calendar.DATE), 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new java.sql.Timestamp(calendar.getTimeInMillis());
    }

    /**
     * Uses the same null fallback as toEndOfDay, keeps the date, and sets the time to
     * 00:00:00.000.
     */
    public static java.sql.Timestamp toStartOfDay(Date date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        if (null != date)
            calendar.setTime(date);
        calendar.set(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH),
                calendar.get(java.util.Calendar.DATE), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new java.sql.Timestamp(calendar.getTimeInMillis());
    }

    public static int getDiffDays(Date startDate, Date endDate) {
        if (startDate == null || endDate == null) {
            throw new IllegalArgumentException("getDiffDays param is null!");
        }

        // Counts whole days by integer division, truncating toward zero. From midnight to noon of
        // the next day is 129,600,000 ms, which gives 1. An endDate before startDate gives a
        // negative count.
        long diff = (endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24);
        Long l = new Long(diff);
        return l.intValue();
    }

    public static Date getLastMonthEnd() {
        Calendar c = Calendar.getInstance();
        // The calendar is set to the first of the previous month before its length is read,
        // because getActualMaximum depends on the month the calendar currently holds. The same
        // zero-based rule and January roll-back as in getLastMonthStart apply.
        c.set(getCurrentYear(), getCurrentMonth() - 2, 1);
        int day = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(getCurrentYear(), getCurrentMonth() - 2, day);
        return toEndOfDay(c.getTime());
    }

    public static Date getLastWeekEnd() {
        Calendar c = Calendar.getInstance();
        // Adding six days to last week's Monday gives its Sunday, and toEndOfDay moves that to
        // 23:59:59.999.
        c.setTime(getLastWeekStart());
        c.add(Calendar.DAY_OF_WEEK, 6);
        return toEndOfDay(c.getTime());
    }

    public static Date getThisMonthEnd() {
        Calendar c = Calendar.getInstance();
        // Follows the same steps as getLastMonthEnd for the current month: the length is read only
        // after moving to day 1 of that month.
        c.set(getCurrentYear(), getCurrentMonth() - 1, 1);
        int day = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(getCurrentYear(), getCurrentMonth() - 1, day);
        return toEndOfDay(c.getTime());
    }

    public static Date getTomorrowEnd() {
        java.util.Calendar c = new GregorianCalendar();
        // Shifts getTodayEnd by one calendar day, so the time of day is whatever getTodayEnd
        // produced.
        c.setTime(getTodayEnd());
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    public static Date getThisWeekEnd() {
        Calendar c = Calendar.getInstance();
        // Gives the Sunday that closes the current Monday-based week, at end of day.
        c.setTime(getThisWeekStart());
        c.add(Calendar.DAY_OF_WEEK, 6);
        return toEndOfDay(c.getTime());
    }

    public static Date getThisYearEnd() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, getCurrentYear());
        // December always has 31 days, so day 31 is valid in every year.
        c.set(Calendar.MONTH, Calendar.DECEMBER);
        c.set(Calendar.DATE, 31);
        return toEndOfDay(c.getTime());
    }

    public static Date getYesterdayEnd() {
        java.util.Calendar c = new GregorianCalendar();
        c.setTime(getTodayEnd());
        // Moves getTodayEnd back one calendar day and keeps its time of day.
        c.add(Calendar.DATE, -1);
        return c.getTime();
    }

    public static Date getQuarterStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        // Quarter number (1-4) for each month index
        final int[] seasonFilter = new int[]{1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4};
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The quarter number times 3, minus 3, is the zero-based first month of that quarter. For
        // example, August (7) is in quarter 3, which gives month 6, July. With day 1 also set, the
        // result is the quarter's first day at midnight.
        calendar.set(Calendar.MONTH, seasonFilter[month] * 3 - 3);
        return toStartOfDay(calendar.getTime());
    }
    /**
     * 从date中减去days天,并返回<br>
     *
     * @param date
     * @param days
     * @return
     */
    public static Date minusDays(Date date,int days) {
        Calendar ca = new GregorianCalendar();
        ca.setTime(date);
        // Setting DAY_OF_MONTH out of range relies on the lenient calendar to roll into
        // neighbouring months. For the 3rd of March minus 5, the field becomes -2, which resolves
        // to 26 February in a non-leap year. The time of day is kept, and a negative days value
        // moves the date forward.
        ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH) - days);
        return ca.getTime();
    }

    /**
     * 从date中增加days天,并返回<br>
     *
     * @param date
     * @param days
     * @return
     */
    public static Date plusDays(Date date, int days) {
        Calendar ca = new GregorianCalendar();
        ca.setTime(date);
        // Uses the same lenient roll-over as minusDays. For example, the 30th of April plus 3 sets
        // day 33, which resolves to 3 May.
        ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH) + days);
        return ca.getTime();
    }


    public static int getCurrentMonth() {
        Date nowDate = new Date();
        GregorianCalendar gcLast = (GregorianCalendar) Calendar.getInstance();
        gcLast.setTime(nowDate);
        // Calendar.MONTH is zero-based, so adding 1 returns 1 to 12; this is why callers subtract
        // before passing the value back into Calendar.
        return gcLast.get(Calendar.MONTH) + 1;
    }


    public static Integer getCurrentYear() {
        Date nowDate = new Date();
        GregorianCalendar gcLast = (GregorianCalendar) Calendar.getInstance();
        gcLast.setTime(nowDate);
        return gcLast.get(Calendar.YEAR);
    }

    /**
     * Parses datetime as local time in the pattern yyyy-MM-dd HH:mm:ss; input in any other shape
     * makes LocalDateTime.parse throw DateTimeParseException.
     */
    public static String formatTimeAgo(String datetime) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime time = LocalDateTime.parse(datetime, formatter);
        LocalDateTime now = LocalDateTime.now();

        long seconds = ChronoUnit.SECONDS.between(time, now);
        long minutes = ChronoUnit.MINUTES.between(time, now);
        long hours = ChronoUnit.HOURS.between(time, now);
        long days = ChronoUnit.DAYS.between(time, now);
        // Weeks, months and years are approximated as 7, 30 and 365 days.
        long weeks = days / 7;
        long months = days / 30;
        long years = days / 365;

        // The largest unit with a positive count wins. For example, 45 days ago gives years 0 and
        // months 1, so the label is "1个月前"; 10 days ago gives weeks 1. A time in the future makes
        // every count zero or negative, so it falls through to the seconds label.
        if (years > 0) {
            return years + "年前";
        } else if (months > 0) {
            return months + "个月前";
        } else if (weeks > 0) {
            return weeks + "周前";
        } else if (days > 0) {
            return days + "天前";
        } else if (hours > 0) {
            return hours + "小时前";
        } else if (minutes > 0) {
            return minutes + "分钟前";
        } else {
            return "几秒前";
        }
    }

}
