package app.common.core.util;

import app.util.VideoUtils;

/**
 * The list player helpers under the name one screen imports.
 */
public class VideoHelper extends VideoUtils {
}
