package m.app.core.util;

import app.util.DateUtils;

/**
 * The date helpers under the name one adapter imports.
 */
public class DateUtil extends DateUtils {
    public static String formatDate(String datetime) {
        return format(datetime);
    }
}
