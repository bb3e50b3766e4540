/*
 * Handles a click on the delete action for a safety equipment entry. It first calls j() on the
 * held dialog, then passes the activity and the chosen bean to
 * HomeSecurityEquipsActivity.openRemoveDialog.
 */
package app.myhome.handlers;

import android.view.View;

import com.galdara.smarttravel.bean.SafeEquipBean;
import com.galdara.smarttravel.module.myhome.activity.HomeSecurityEquipsActivity;

import v.a.a.h;

public class SafeEquipDeleteClickListener implements View.OnClickListener {
    public final HomeSecurityEquipsActivity activity;
    public final h dialog;
    public final SafeEquipBean bean;

    public SafeEquipDeleteClickListener(HomeSecurityEquipsActivity activity, h dialog, SafeEquipBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        dialog.j();
        HomeSecurityEquipsActivity.openRemoveDialog(activity, bean);
    }

}
