package app.util;

public class DateFormatUtils {
    public static String getTimeAgoFromText(String datetime) {
        return DateUtils.format(datetime);
    }

    public static String formatDate(String datetime) {
        return DateUtils.format(datetime);
    }
}
