/*
 * Treats a click that asks for confirmation as a plain click: the confirm listener is never
 * called.
 */
package app.usermanage.defaults;

import io.rong.imkit.usermanage.interfaces.OnActionClickListener;

public final class ActionClickDefaults {

    public static void $default$onActionClickWithConfirm(OnActionClickListener self, Object data, OnActionClickListener.OnConfirmClickListener listener) {
        self.onActionClick(data);
    }

}
