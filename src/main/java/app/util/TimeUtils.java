package app.util;

/**
 * The time helpers that are not blankj's TimeUtils.
 */
public class TimeUtils {
    public static String formatTime(String datetime) {
        return DateUtils.formatTime(datetime);
    }

    /**
     * @param time true for "yyyy-MM-dd HH:mm", false for "yyyy-MM-dd"; 0 when it can't be read
     */
    public static long toMillis(String strDate, boolean time) {
        return DateUtils.parseDateWithTime(strDate, time);
    }
}
