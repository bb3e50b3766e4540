package lib.core.app.util.image;

import app.util.ImageLoader;

/**
 * The image loader under the name the rural goods adapters import; every member is ImageLoader's.
 */
public class ImageDisplayUtils extends ImageLoader {
}
