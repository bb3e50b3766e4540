/*
 * Filters repeated clicks with one static timestamp and view id shared by every caller; the checks
 * that take no id use -1 as their id.
 */
package app.util;

import android.util.Log;

public class DoubleClickUtil {
    public static long lastClickTime;
    public static int lastViewId = -1;
    /**
     * 默认800ms内快速点击屏蔽
     */
    public static long minClickInterval = 800;

    /**
     * 高频率点击过滤
     *
     * @return true 不处理
     */
    public static boolean isFastClick() {
        return checkFastClick(-1, minClickInterval);
    }


    /**
     * 过滤某个view高频率的点击
     */
    public static boolean isFastClickView(final int viewId) {
        return checkFastClick(viewId, minClickInterval);
    }

    /**
     * @param minMillis 过滤时间段
     */
    public static boolean isFastClickWithin(long minMillis) {
        return checkFastClick(-1, minMillis);
    }

    /**
     * 是否快速点击
     *
     * @param viewId 指定过滤的View的ID
     * @param minInterval 最小过滤的时间,比如server有数据，控制按钮只能2s时间内点击一次，则minInterval是2000
     * @return true 不处理
     */
    public static boolean checkFastClick(final int viewId, long minInterval) {
        final long time = System.currentTimeMillis();
        final long timeD = lastClickTime;

        // Only a repeat of the last accepted id within the window is rejected, and a rejection
        // leaves the timestamp alone. For example, if a click was accepted at 1000 ms, a call at
        // 1500 with 800 returns true, and one at 1900 returns false and is recorded.
        if (lastViewId == viewId && timeD > 0 && (time - timeD < minInterval)) {
            Log.d("isFastDoubleClick", "短时间内view被多次点击");
            return true;
        }
        lastClickTime = time;
        lastViewId = viewId;
        return false;
    }
}
