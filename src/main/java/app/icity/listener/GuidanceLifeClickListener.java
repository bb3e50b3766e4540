/*
 * On click, puts the activity's area name into the position label and copies the department id
 * into the position id. It then calls U with the smart layout and calls j() on the dialog.
 */
package app.icity.listener;

import android.view.View;

import com.galdara.smarttravel.module.icity.activity.GuidanceLifeActivity;

import v.a.a.h;

public class GuidanceLifeClickListener implements View.OnClickListener {
    public final GuidanceLifeActivity activity;
    public final h dialog;

    public GuidanceLifeClickListener(GuidanceLifeActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.tvPositionName.setText(GuidanceLifeActivity.getAreaName(activity));
        GuidanceLifeActivity.setPositionId(activity, GuidanceLifeActivity.getDepartmentId(activity));
        activity.U(activity.smartLayout);
        dialog.j();
    }
}
