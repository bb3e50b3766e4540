/*
 * Click handler for ToMakeMoneyActivity whose onClick only calls j() on the dialog given at
 * construction. It changes no category selection.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.ToMakeMoneyActivity;

import v.a.a.h;

public class ToMakeMoneyCloseClickListener implements View.OnClickListener {
    private final ToMakeMoneyActivity activity;
    private final h loadingDialog;

    public ToMakeMoneyCloseClickListener(ToMakeMoneyActivity activity, h loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onClick(View view) {
        loadingDialog.j();
    }
}
