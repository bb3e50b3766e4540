/*
 * Click handler whose only action is calling dialog.j() on the dialog it was built with.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.ToEditMakeMoneyActivity;

import v.a.a.h;

public class MakeMoneyCloseListener implements View.OnClickListener {
    public final ToEditMakeMoneyActivity activity;
    public final h dialog;

    public MakeMoneyCloseListener(ToEditMakeMoneyActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.j();
    }
}
