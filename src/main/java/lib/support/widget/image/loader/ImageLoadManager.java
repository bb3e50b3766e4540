package lib.support.widget.image.loader;

import app.util.ImageLoader;

/**
 * The image loader under the name the rural news adapters import; every member is ImageLoader's.
 */
public class ImageLoadManager extends ImageLoader {
}
