package app.core.common.util;

import app.util.MathHelper;

/**
 * Angle of a fan button, under the name one page imports.
 */
public class AngleUtils {
    public static double calculateAngle(int count, int index) {
        return MathHelper.getAngle(count, index);
    }
}
