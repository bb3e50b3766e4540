/*
 * Makes the negative dialog button a no-op that ignores its view and bundle.
 */
package app.widget.defaults;

import android.os.Bundle;
import android.view.View;

import io.rong.imkit.widget.CommonDialog;

public final class DialogDefaults {

    public static void $default$onNegativeClick(CommonDialog.OnDialogButtonClickListener self, View view, Bundle data) { }

}
