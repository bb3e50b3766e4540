package ui.layer.popup;

import android.content.Context;
import android.view.View;

import ui.popup.PopupDialog;

/**
 * Layers under the name the nearby-shops screen uses.
 */
public class LayerFactory {
    public static PopupDialog dialog(Context context) {
        return PopupDialog.dialog(context);
    }

    public static PopupDialog popup(View anchor) {
        return PopupDialog.popup(anchor);
    }
}
