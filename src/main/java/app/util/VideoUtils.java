package app.util;

import android.view.View;

/**
 * The list players share one video view; before it moves into another row it must leave its
 * current parent.
 */
public class VideoUtils {
    public static void removeViewFromParent(View videoView) {
        ViewParentUtils.removeFromParent(videoView);
    }

    public static void resetView(View videoView) {
        removeViewFromParent(videoView);
    }

    public static void releaseVideo(View videoView) {
        removeViewFromParent(videoView);
    }
}
