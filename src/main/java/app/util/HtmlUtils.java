package app.util;

public class HtmlUtils {
    // Page head for rich text shown in a WebView: the viewport follows the device width without
    // zoom, and pictures and embedded frames are scaled to the screen width.
    private static final String HEAD = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "<head><meta charset=\"utf-8\"/>\n" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, user-scalable=no\"/>\n" +
            "<style>\n" +
            " body {margin: 0px;padding: 0px;word-wrap: break-word;}\n" +
            "img{max-width:100%!important;height:auto!important}\n" +
            "iframe,video{max-width:100%!important}\n" +
            "</style>\n" +
            "</head>\n" +
            "<body>";
    private static final String FOOT = "</body>\n</html>";

    /**
     * Wraps an HTML fragment into a full page. null gives an empty page.
     */
    public static String formatHtml(String content) {
        return HEAD + (content == null ? "" : content) + FOOT;
    }

    public static String wrapHtml(String content) {
        return formatHtml(content);
    }

    public static String toHtml(String content) {
        return formatHtml(content);
    }

    public static String buildHtml(String content) {
        return formatHtml(content);
    }

    public static String formatContent(String content) {
        return formatHtml(content);
    }

    public static String format(String content) {
        return formatHtml(content);
    }

    public static String fixHtml(String content) {
        return formatHtml(content);
    }

    public static String getHtmlData(String content) {
        return formatHtml(content);
    }
}
