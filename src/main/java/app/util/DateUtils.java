/*
 * Formats epoch milliseconds as date text and parses such text back, using SimpleDateFormat with
 * Locale.CHINA. getDatePattern chooses between a date-only pattern and a date-with-minutes
 * pattern. Time-ago text is delegated to DateUtils2.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * A new SimpleDateFormat is built on every call because instances hold mutable state and are
     * not thread-safe. The result uses the JVM default time zone, so formatDate(0,
     * DATE_TIME_PATTERN) ends in "08:00" under UTC+8.
     */
    public static String formatDate(long timeMillis, String pattern){
        return (new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis)));
    }

    public static String formatDateWithTime(long timeMillis, boolean time){
        return formatDate(timeMillis, getDatePattern(time));
    }

    public static String formatDate(long timeMillis, boolean time){
        return formatDateWithTime(timeMillis, time);
    }

    /**
     * Any failure returns 0, which is also the epoch itself. Failures include a null text or
     * pattern, a bad pattern, or text that does not match. Parsing is lenient by default, so
     * out-of-range fields roll over instead of failing.
     */
    public static long parseDate(String strDate, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(strDate).getTime();
        } catch (Throwable e) {
        }
        return 0;
    }

    public static long parseDateWithTime(String strDate, boolean time) {
        return parseDate(strDate,getDatePattern(time));
    }

    /**
     * With time set to true, the pattern stops at minutes, so formatted text carries no seconds.
     */
    public static String getDatePattern(boolean time) {
        if (time) {
            return DATE_TIME_PATTERN;
        }
        return DATE_PATTERN;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" text as time ago ("3分钟前"); empty stays empty and text in another
     * format is returned unchanged.
     */
    public static String format(String datetime) {
        if (datetime == null || datetime.isEmpty()) {
            return "";
        }
        try {
            // Only RuntimeException falls back to the raw text; Errors still propagate.
            return DateUtils2.formatTimeAgo(datetime);
        } catch (RuntimeException e) {
            return datetime;
        }
    }

    public static String formatTime(String datetime) {
        return format(datetime);
    }
}
