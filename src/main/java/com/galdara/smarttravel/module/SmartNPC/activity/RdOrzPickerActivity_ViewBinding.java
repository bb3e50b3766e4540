/*
 * Binds RdOrzPickerActivity's list, search box, empty view, tip text and select button to its
 * fields, and sets no click listeners; unbind sets those fields back to null.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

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

public class RdOrzPickerActivity_ViewBinding implements Unbinder {

    public RdOrzPickerActivity target;

    @UiThread
    public RdOrzPickerActivity_ViewBinding(RdOrzPickerActivity target) {
        // Finds the views under the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RdOrzPickerActivity_ViewBinding(RdOrzPickerActivity target, View source) {
        this.target = target;

        target.rvPartys = Utils.findRequiredViewAsType(source, R.id.rv_partys, "field 'rvPartys'",
                RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'",
                EditText.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'",
                LinearLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'",
                TextView.class);
        target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'",
                Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RdOrzPickerActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPartys = null;
        target.etSearch = null;
        target.llEmpty = null;
        target.tvTip = null;
        target.btnSelect = null;
    }
}
