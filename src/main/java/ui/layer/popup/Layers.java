package ui.layer.popup;

import android.content.Context;
import android.view.View;

import ui.popup.PopupDialog;

/**
 * Entry points of the readable layer set-up.
 */
public class Layers {
    public static PopupDialog dialog(Context context) {
        return PopupDialog.dialog(context);
    }

    public static PopupDialog popup(View anchor) {
        return PopupDialog.popup(anchor);
    }
}
