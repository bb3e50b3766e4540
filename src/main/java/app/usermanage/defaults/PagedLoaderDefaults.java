/*
 * Default paging for loaders that page in one direction only: hasPrevious reports false, and
 * loadPrevious neither loads anything nor notifies the listener.
 */
package app.usermanage.defaults;

import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imkit.usermanage.interfaces.OnPagedDataLoader;

public final class PagedLoaderDefaults {

    public static boolean $default$hasPrevious(OnPagedDataLoader self) {
        return false;
    }

    public static void $default$loadPrevious(OnPagedDataLoader self, OnDataChangeListener listener) { }

}
