/*
 * Binds the dynamic-detail text view of a QualificationsDynamicFragment from a source view by
 * resource id, and clears the field on unbind so the fragment no longer holds the view.
 */
package com.galdara.smarttravel.module.Shop.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class QualificationsDynamicFragment_ViewBinding implements Unbinder {
    public QualificationsDynamicFragment target;

    @UiThread
    public QualificationsDynamicFragment_ViewBinding(QualificationsDynamicFragment target, View source) {
        this.target = target;

        target.atvMainBusinessDynamicDetail = Utils.findRequiredViewAsType(source, R.id.atvMainBusinessDynamicDetail, "field 'atvMainBusinessDynamicDetail'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualificationsDynamicFragment target = this.target;
        // A null target means unbind already ran, so the call throws instead of clearing the view
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atvMainBusinessDynamicDetail = null;
    }
}
