package html.parser;

import java.io.IOException;
import java.net.URL;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Parses an HTML body into a jsoup document.
 */
public class HtmlParser {
    public static Document parse(String html) {
        return Jsoup.parse(html == null ? "" : html);
    }

    public static Document parse(URL url, int timeoutMillis) throws IOException {
        return Jsoup.parse(url, timeoutMillis);
    }
}
