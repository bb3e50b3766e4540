/*
 * Attaches PartyOrzPickerActivity1's five view fields to the views in its layout and detaches them
 * again. The constructors look up each view by id under a root and assign it to the activity.
 * unbind nulls those fields and the stored target, so the binding no longer holds the views.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class PartyOrzPickerActivity1_ViewBinding implements Unbinder {
    private PartyOrzPickerActivity1 target;

    @UiThread
    public PartyOrzPickerActivity1_ViewBinding(PartyOrzPickerActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyOrzPickerActivity1_ViewBinding(PartyOrzPickerActivity1 target, View source) {
        this.target = target;

        // Every lookup is required. A missing id, or a view of another type, stops binding with an
        // exception that names the field, such as "field 'rvPartys'".
        target.rvPartys = Utils.findRequiredViewAsType(source, R.id.rv_partys, "field 'rvPartys'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyOrzPickerActivity1 target = this.target;
        // target is read and cleared before the fields, so a second unbind throws
        // IllegalStateException instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPartys = null;
        target.etSearch = null;
        target.llEmpty = null;
        target.tvTip = null;
        target.btnSelect = null;
    }
}
