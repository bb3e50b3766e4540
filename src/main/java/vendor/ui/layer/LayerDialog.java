package vendor.ui.layer;

import android.content.Context;

import ui.popup.PopupDialog;

/**
 * A dialog layer under the name the demand-publish screen uses.
 */
public class LayerDialog {
    public static PopupDialog with(Context context) {
        return PopupDialog.dialog(context);
    }
}
