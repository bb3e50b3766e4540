package app.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Pattern;

public class PhoneUtil {
    // Mainland mobile numbers: 11 digits, starting with 1 and a second digit 3-9.
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Leading and trailing blanks are not trimmed here; callers trim first. null is refused.
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isPhone(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isMobile(String phone) {
        return isPhoneNumber(phone);
    }

    /**
     * Number of decimal digits of value; 0 has one digit and the sign is not counted.
     */
    public static int countDigits(int value) {
        return String.valueOf(Math.abs((long) value)).length();
    }

    /**
     * URL-decodes a store name taken from a link; null stays null, and text that isn't valid
     * encoding is returned as it came.
     */
    public static String decodeStoreName(String storeName) {
        if (storeName == null) {
            return null;
        }
        try {
            return URLDecoder.decode(storeName, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return storeName;
        }
    }

    /**
     * A link the WebView may open itself: http or https with a host.
     */
    public static boolean isSafeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && !TextUtils.isEmpty(uri.getHost());
    }
}
