// Stand-in for the IM kit's CommonDialog (io.rong.imkit.widget): a confirm dialog with positive and negative buttons.
package io.rong.imkit.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class CommonDialog {

    public interface OnDialogButtonClickListener {
        void onPositiveClick(View view, Bundle bundle);

        default void onNegativeClick(View view, Bundle bundle) {
        }
    }

    private final Context context;
    private String content;
    private String positive = "OK";
    private String negative = "Cancel";
    private Bundle expandParams;
    private OnDialogButtonClickListener listener;
    private AlertDialog dialog;

    public CommonDialog(Context context) {
        this.context = context;
    }

    public CommonDialog setContentMessage(String content) {
        this.content = content;
        return this;
    }

    public CommonDialog setButtonText(String positive, String negative) {
        this.positive = positive;
        this.negative = negative;
        return this;
    }

    public CommonDialog setExpandParams(Bundle bundle) {
        this.expandParams = bundle;
        return this;
    }

    public CommonDialog setDialogButtonClickListener(OnDialogButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public CommonDialog show() {
        dialog = new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(positive, (d, w) -> {
                    if (listener != null) {
                        listener.onPositiveClick(null, expandParams);
                    }
                })
                .setNegativeButton(negative, (d, w) -> {
                    if (listener != null) {
                        listener.onNegativeClick(null, expandParams);
                    }
                })
                .show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
