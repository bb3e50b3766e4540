/*
 * Binds PartyOrzPickerActivity's four view fields, rv_header, rv_partys, et_search and iv_clear,
 * from its layout by id, and sets them back to null on unbind.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class PartyOrzPickerActivity_ViewBinding implements Unbinder {
    private PartyOrzPickerActivity target;

    @UiThread
    public PartyOrzPickerActivity_ViewBinding(PartyOrzPickerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyOrzPickerActivity_ViewBinding(PartyOrzPickerActivity target, View source) {
        this.target = target;

        // Lookups are required: an absent or wrongly typed view fails binding with an exception
        // naming the field.
        target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
        target.rvPartys = Utils.findRequiredViewAsType(source, R.id.rv_partys, "field 'rvPartys'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyOrzPickerActivity target = this.target;
        // Clearing this.target first makes any repeated unbind fail rather than null the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHeader = null;
        target.rvPartys = null;
        target.etSearch = null;
        target.ivClear = null;
    }
}
