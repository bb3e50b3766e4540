/*
 * On click, shows the activity's area name in its position label and copies the selected id into
 * the department id. It then calls U with the smart layout and calls j() on the dialog.
 */
package app.icity.listener;

import android.view.View;

import com.galdara.smarttravel.module.icity.activity.GuidanceBeforeActivity;

import v.a.a.h;

public class GuidanceBeforeClickListener implements View.OnClickListener {
    public final GuidanceBeforeActivity activity;
    public final h dialog;

    public GuidanceBeforeClickListener(GuidanceBeforeActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.tvPositionName.setText(GuidanceBeforeActivity.getAreaName(activity));
        // The department id is set before U runs, so U sees the new selection.
        GuidanceBeforeActivity.setDepartmentId(activity, GuidanceBeforeActivity.getSelectedId(activity));
        activity.U(activity.smartLayout);
        dialog.j();
    }
}
