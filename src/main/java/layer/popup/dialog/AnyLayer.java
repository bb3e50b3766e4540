package layer.popup.dialog;

import android.content.Context;
import android.view.View;

import ui.popup.PopupDialog;

/**
 * Layers under the name the flash-sale screen uses.
 */
public class AnyLayer {
    public static PopupDialog dialog(Context context) {
        return PopupDialog.dialog(context);
    }

    public static PopupDialog popup(View anchor) {
        return PopupDialog.popup(anchor);
    }
}
