package lib.widget.dialog;

import android.content.Context;

import m.s.d.i.f.e;

/**
 * XUI's small loading dialog (e) under the readable name, with updateMessage for its b.
 */
public class LoadingDialog extends e {

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, CharSequence message) {
        super(context, message);
    }

    public void updateMessage(String message) {
        b(message);
    }
}
