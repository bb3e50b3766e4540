package app.util;

public class TimeFormatUtils {
    public static String formatTime(String datetime) {
        return DateUtils.format(datetime);
    }

    public static String formatCommentTime(String datetime) {
        return DateUtils.format(datetime);
    }

    public static String formatCreateTime(String datetime) {
        return DateUtils.format(datetime);
    }
}
