package lib.app.common.util;

import app.util.ViewParentUtils;

/**
 * Takes the shared player view out of its row, under the name one screen imports.
 */
public class VideoPlayerUtils extends ViewParentUtils {
}
