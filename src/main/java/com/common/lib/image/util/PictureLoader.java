package com.common.lib.image.util;

import app.util.ImageLoader;

/**
 * The image loader under the name the merchant adapters import; every member is ImageLoader's.
 */
public class PictureLoader extends ImageLoader {
}
