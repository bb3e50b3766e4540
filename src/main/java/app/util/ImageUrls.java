/*
 * Builds full image URLs on the Url.imageIp host, keeping any path that contains http anywhere,
 * and swaps one fixed host for that host.
 */
package app.util;

import com.galdara.smarttravel.rxconfig.Url;

public class ImageUrls {

    public static String toFullUrl(String path) {
        return path.contains("http") ? path : Url.imageIp + path;
    }

    public static String replaceImageHost(String original) {
        return original.replaceAll("https://legacy-images.example", Url.imageIp);
    }
}
