/*
 * On click, calls j() on the held dialog and then hands the fragment and the bean captured at
 * construction to the static MySecurityEquipmentFragment.removeEquipment.
 */
package app.myhome.callbacks;

import android.view.View;

import com.galdara.smarttravel.bean.SafeEquipBean;
import com.galdara.smarttravel.module.myhome.fragment.MySecurityEquipmentFragment;

import v.a.a.h;

public class SafeEquipmentRemoveClickListener implements View.OnClickListener {
    public final com.galdara.smarttravel.module.myhome.fragment.MySecurityEquipmentFragment fragment;
    public final h dialog;
    public final com.galdara.smarttravel.bean.SafeEquipBean bean;

    public SafeEquipmentRemoveClickListener(
            com.galdara.smarttravel.module.myhome.fragment.MySecurityEquipmentFragment fragment,
            h dialog,
            com.galdara.smarttravel.bean.SafeEquipBean bean
    ) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        dialog.j();
        // j() comes first, so removal starts only after that call returns. If j() throws, nothing
        // is removed.
        MySecurityEquipmentFragment.removeEquipment(fragment, bean);
    }
}
