/*
 * Scales design pixel sizes, drawn for a 1080x1920 screen, to the real display through a lazily
 * created singleton. loadScreenMetrics must run first: scale calls before it use a zero screen
 * size and cache 0 for that input permanently, because cache entries are never cleared.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.WindowManager;

import java.text.DecimalFormat;

/**
 * 屏幕适配
 *
 */
public class ScreenAdapter {
    public static final int DESIGN_WIDTH = 1080;
    public static final int DESIGN_HEIGHT = 1920;
    public int screenWidth;
    public int screenHeight;
    public boolean metricsLoaded = false;
    public static volatile ScreenAdapter instance = null;

    public SparseArray<Integer> heightCache;
    public SparseArray<Integer> widthCache;

    public static String formatDecimal(String pattern,double rawInt) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(rawInt);
    }

    public ScreenAdapter() {
        heightCache = new SparseArray();
        widthCache = new SparseArray();
    }

    public static ScreenAdapter getInstance() {
        if (instance == null) {
            synchronized (ScreenAdapter.class) {
                if (instance == null) {
                    instance = new ScreenAdapter();
                }
            }
        }
        return instance;
    }

    public int scaleWidth(int width) {
        // SparseArray returns -1 for an uncached width, so a result that is itself -1 is
        // recomputed on every call.
        Integer cache = widthCache.get(width, -1);
        if (cache != -1) {
            return cache;
        }
        // Integer division happens before formatting. With screenWidth 720, width 300 gives 300 *
        // 720 / 1080 = 200; the "#0000" pattern pads this to "0200", which parses back to 200.
        int newWidth = Integer.valueOf(formatDecimal("#0000",(width * screenWidth) / DESIGN_WIDTH));
        widthCache.append(width, newWidth);
        return newWidth;
    }

    public int scaleHeight(int height) {
        Integer cache = heightCache.get(height, -1);
        if (cache != -1) {
            return cache;
        }
        int newHeight = Integer.valueOf(formatDecimal("#0000",(height * screenHeight) / DESIGN_HEIGHT));
        heightCache.append(height, newHeight);
        return newHeight;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void loadScreenMetrics(Context context) {
        // Metrics are read once; later calls keep the first sizes even if the display changes.
        if (metricsLoaded) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        metricsLoaded = true;
    }
}
