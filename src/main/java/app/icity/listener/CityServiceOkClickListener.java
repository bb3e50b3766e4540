/*
 * An OK-button click handler for a CityServiceActivity dialog. It triggers the activity's select
 * event and then calls j() on the dialog, in that order.
 */
package app.icity.listener;

import android.view.View;

import com.galdara.smarttravel.module.icity.activity.CityServiceActivity;

import v.a.a.h;

public class CityServiceOkClickListener implements View.OnClickListener {
    public final CityServiceActivity activity;
    public final h dialog;

    public CityServiceOkClickListener(CityServiceActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CityServiceActivity.triggerSelectEvent(activity);
        dialog.j();
    }
}
