package com.common.app.core.util;

import app.util.ImageLoader;

public class ImageUrlUtils {
    /**
     * A server path as a full image url; a full url stays as it is.
     */
    public static String toImageUrl(String path) {
        return ImageLoader.resolveImageUrl(path);
    }
}
