package m.common.app.base.image;

import app.util.ImageLoader;

/**
 * The image loader under the name the list adapters import; every member is ImageLoader's.
 */
public class ImageLoadUtils extends ImageLoader {
}
