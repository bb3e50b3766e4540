/*
 * Derives a Deduplicate key from the item's toString text; a null item throws
 * NullPointerException.
 */
package app.common2;

import io.rong.common.Deduplicate;

/**
 * Interface default methods for io.rong.common.Deduplicate.
 */
public final class DeduplicateDefaults {

    public static String $default$key(Deduplicate _this, Object keyItem) {
        return keyItem.toString();
    }
}
