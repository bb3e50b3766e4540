package app.kit.listener;

import io.rong.imkit.KitMediaInterceptor;

/**
 * Default method of io.rong.imkit.KitMediaInterceptor:
 * returns {@code portrait} unchanged.
 */
public final class MediaInterceptorDefaults {

    /**
     * This default returns its input, so a null portrait comes back null.
     */
    public static String $default$onCombinePortraitLoad(KitMediaInterceptor _this, String portrait) {
        return portrait;
    }
}
