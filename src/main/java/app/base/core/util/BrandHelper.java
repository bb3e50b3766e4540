package app.base.core.util;

import app.smart.main.util.DeviceInfoUtils;

/**
 * The phone's brand, as the update check sends it.
 */
public class BrandHelper {
    public static String getBrand() {
        return DeviceInfoUtils.getPhoneBrand();
    }
}
