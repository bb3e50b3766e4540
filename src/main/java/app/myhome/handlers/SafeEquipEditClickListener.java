/*
 * Handles a click on the edit action for a safety equipment entry. It first calls j() on the held
 * dialog, then packs the bean's device id and names into a Bundle. That Bundle goes to d.u
 * together with the host activity and SafeEquipmentEditActivity.
 */
package app.myhome.handlers;

import android.os.Bundle;
import android.view.View;

import com.galdara.smarttravel.bean.SafeEquipBean;
import com.galdara.smarttravel.module.myhome.activity.HomeSecurityEquipsActivity;
import com.galdara.smarttravel.module.myhome.activity.SafeEquipmentEditActivity;

import m.c.a.a.p.d;

import v.a.a.h;

public class SafeEquipEditClickListener implements View.OnClickListener {
    public final HomeSecurityEquipsActivity activity;
    public final h dialog;
    public final SafeEquipBean bean;

    public SafeEquipEditClickListener(HomeSecurityEquipsActivity activity, h dialog, SafeEquipBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        dialog.j();
        Bundle b = new Bundle();
        // The keys are fixed strings. The value from getNwDeviceName is stored under
        // "newDeviceName", so renaming a key changes what any reader of this Bundle finds.
        b.putString("id", bean.getDeviceId());
        b.putString("deviceName", bean.getDeviceName());
        b.putString("newDeviceName", bean.getNwDeviceName());
        d.u(HomeSecurityEquipsActivity.getHostActivity(activity), SafeEquipmentEditActivity.class, b);
    }

}
