package com.galdara.smarttravel.utils;

import app.util.ImageLoader;

/**
 * The image loader under the name one article adapter import; every member is ImageLoader's.
 */
public class ImageUtils extends ImageLoader {
}
