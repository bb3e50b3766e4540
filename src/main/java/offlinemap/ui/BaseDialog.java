package offlinemap.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog whose subclass builds its content in initView(), run once when the dialog is made, so
 * the views exist before the first update.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        initView();
    }

    public abstract void initView();
}
