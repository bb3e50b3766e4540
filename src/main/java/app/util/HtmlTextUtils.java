package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class HtmlTextUtils {
    private static final Pattern SCRIPT = Pattern.compile("<(script|style)[^>]*>.*?</\\1>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern TAG = Pattern.compile("<[^>]+>");

    /**
     * The text of an HTML fragment: scripts, styles and tags are dropped, the common entities are
     * decoded and runs of blanks become one space. null or empty gives "".
     */
    public static String htmlToText(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        String text = SCRIPT.matcher(html).replaceAll("");
        text = TAG.matcher(text).replaceAll("");
        text = text.replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&amp;", "&");
        return text.replaceAll("[\\s\\u00a0]+", " ").trim();
    }

    public static String getPlainText(String html) {
        return htmlToText(html);
    }

    public static String stripHtml(String html) {
        return htmlToText(html);
    }

    public static String toPlainText(String html) {
        return htmlToText(html);
    }

    public static String getText(String html) {
        return htmlToText(html);
    }
}
