package app.util;

import android.text.TextUtils;

public class IdCardUtils {
    /**
     * Birth date of an 18-digit ID number as "yyyy-MM-dd"; anything shorter gives "".
     */
    public static String getBirthdayText(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() < 18) {
            return "";
        }
        return idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
    }
}
