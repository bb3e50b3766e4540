/*
 * Handles a click for one SafeEquipBean. It first calls j() on the held dialog, then copies the
 * bean's device id and two names into a Bundle. Finally it passes that Bundle,
 * SafeEquipmentEditActivity and a context from the fragment to d.u.
 */
package app.myhome.callbacks;

import android.os.Bundle;
import android.view.View;

import com.galdara.smarttravel.bean.SafeEquipBean;
import com.galdara.smarttravel.module.myhome.activity.SafeEquipmentEditActivity;
import com.galdara.smarttravel.module.myhome.fragment.MySecurityEquipmentFragment;

import m.c.a.a.p.d;

import v.a.a.h;

public class SafeEquipmentEditClickListener implements View.OnClickListener {
    public final com.galdara.smarttravel.module.myhome.fragment.MySecurityEquipmentFragment fragment;
    public final h dialog ;
    public final com.galdara.smarttravel.bean.SafeEquipBean bean;

    public SafeEquipmentEditClickListener(
            com.galdara.smarttravel.module.myhome.fragment.MySecurityEquipmentFragment fragment,
            h dialog,
            com.galdara.smarttravel.bean.SafeEquipBean bean
    ) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        dialog.j();
        Bundle bundle = new Bundle();
        // The keys "id", "deviceName" and "newDeviceName" are what the receiving side must read.
        // The values come from the bean at click time, so any change to the bean after
        // construction is picked up.
        bundle.putString("id", bean.getDeviceId());
        bundle.putString("deviceName", bean.getDeviceName());
        bundle.putString("newDeviceName", bean.getNwDeviceName());
        d.u(MySecurityEquipmentFragment.getContextForEdit(fragment), SafeEquipmentEditActivity.class, bundle);
    }
}
