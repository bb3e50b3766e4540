/*
 * Connects BindSafeEquipActivity's four view fields to views from the layout, and sends clicks on
 * the house row and the bind button to its onViewClicked. unbind clears the fields and listeners,
 * and may run only once per instance.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class BindSafeEquipActivity_ViewBinding implements Unbinder {
    public BindSafeEquipActivity target;

    public View viewHouseSelect;
    public View viewBind;

    @UiThread
    public BindSafeEquipActivity_ViewBinding(BindSafeEquipActivity target) {
        // With no view given, lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindSafeEquipActivity_ViewBinding(final BindSafeEquipActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the field and method in the
        // message. The same view is kept so its listener can be removed in unbind.
        target.llHouseSelect = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_house_select, "field 'llHouseSelect' and method 'onViewClicked'"), R.id.ll_house_select, "field 'llHouseSelect'", LinearLayout.class);
        viewHouseSelect = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
        // pickers or two bind requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.aetDeviceID = Utils.findRequiredViewAsType(source, R.id.aetDeviceID, "field 'aetDeviceID'", AppCompatEditText.class);
        target.aetIMEI = Utils.findRequiredViewAsType(source, R.id.aetIMEI, "field 'aetIMEI'", AppCompatEditText.class);
        // The bind button is not stored on the activity. It is only kept here so that its listener
        // can be cleared.
        view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onViewClicked'");
        viewBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindSafeEquipActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHouseSelect = null;
        target.tvHouseName = null;
        target.aetDeviceID = null;
        target.aetIMEI = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // click handlers.
        viewHouseSelect.setOnClickListener(null);
        viewHouseSelect = null;
        viewBind.setOnClickListener(null);
        viewBind = null;
    }
}
