/*
 * On click, calls dialog.j() and then passes the activity's smartLayout to its U method, in that
 * order.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.TalentShowActivity2;

import v.a.a.h;

public class TalentShowCloseListener implements View.OnClickListener {
    public final TalentShowActivity2 activity;
    public final h dialog;

    public TalentShowCloseListener(TalentShowActivity2 activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.j();
        activity.U(activity.smartLayout);
    }
}
