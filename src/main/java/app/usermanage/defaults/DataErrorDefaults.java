/*
 * Gives data-change listeners an error handler that does nothing, so the code and message are
 * dropped.
 */
package app.usermanage.defaults;

import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

public final class DataErrorDefaults {

    public static void $default$onDataError(OnDataChangeListener self, IRongCoreEnum.CoreErrorCode coreErrorCode, String errorMsg) { }

}
