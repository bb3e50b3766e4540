package app.webview.editor.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picks the picture and video addresses out of the HTML that the rich editor produces.
 */
public class HtmlImageParser {
    private static final Pattern IMG_SRC = Pattern.compile("<img\\b[^>]*?\\bsrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    private static final Pattern VIDEO_SRC = Pattern.compile("<(?:video|source)\\b[^>]*?\\bsrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    private static ArrayList<String> find(Pattern pattern, String html) {
        ArrayList<String> urls = new ArrayList<>();
        if (TextUtils.isEmpty(html)) {
            return urls;
        }
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            urls.add(matcher.group(1));
        }
        return urls;
    }

    /**
     * src of every img tag, in document order; never null.
     */
    public static ArrayList<String> extractImageUrls(String html) {
        return find(IMG_SRC, html);
    }

    public static ArrayList<String> parseImageUrls(String html) {
        return extractImageUrls(html);
    }

    public static ArrayList<String> parseImages(String html) {
        return extractImageUrls(html);
    }

    public static ArrayList<String> getImageUrls(String html) {
        return extractImageUrls(html);
    }

    /**
     * src of every video tag and of the source tags inside one; never null.
     */
    public static ArrayList<String> extractVideoUrls(String html) {
        return find(VIDEO_SRC, html);
    }

    public static ArrayList<String> getVideoUrls(String html) {
        return extractVideoUrls(html);
    }

    public static ArrayList<String> extractUrls(String html) {
        return extractVideoUrls(html);
    }
}
