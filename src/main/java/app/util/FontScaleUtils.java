/*
 * Keeps the UI at the default font size when the system font scale is enlarged, and remembers the
 * inverse of the first scale it sees so callers can compensate. getCompensationScale returns 1
 * until normalizeFontScale has run once.
 */
package app.util;

import android.content.res.Configuration;
import android.content.res.Resources;

public class FontScaleUtils {
    public static final float MAX_NORMAL_FONT_SCALE = 1.1f; // 正常字体最大 scale（大于此视为放大模式）
    public static Float cachedInverseScale = null;
    public static final String TAG = "FontCompatUtils";

    /**
     * 获取补偿比例
     */
    public static Float getCompensationScale() {
        return cachedInverseScale == null ? 1f : cachedInverseScale;
    }

    /**
     * 字体放大时恢复默认配置
     */
    public static Resources normalizeFontScale(Resources resources) {
        Configuration config = resources.getConfiguration();

        // 缓存补偿比例
        if (cachedInverseScale == null) {
            float systemScale = config.fontScale;
            // This is cached from the first configuration only. E.g. fontScale 1.3 gives about
            // 0.769, and later changes to the system scale are not picked up.
            cachedInverseScale = 1 / systemScale;
        }

        // Only scales above 1.1 trigger the reset, so 1.1 itself is left alone. The whole
        // configuration is replaced with defaults, not just fontScale.
        if (isLargeFontScale(config)) {
            Configuration localConfig = new Configuration();
            localConfig.setToDefaults();
            resources.updateConfiguration(localConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 判断是否是放大模式
     */
    public static boolean isLargeFontScale(Configuration config) {
        return config.fontScale > MAX_NORMAL_FONT_SCALE;
    }
}
