/*
 * Butter Knife binder for the failure screen. The constructor looks up four views in the given
 * root and writes them into the activity's fields. When only the activity is given, the root is
 * its window's decor view. unbind nulls the same four fields, and it may run only once per binder.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ApplyPartyFailStatusActivity_ViewBinding implements Unbinder {
    public ApplyPartyFailStatusActivity target;

    @UiThread
    public ApplyPartyFailStatusActivity_ViewBinding(ApplyPartyFailStatusActivity target) {
        // Uses the whole window as the search root, so each id must exist somewhere in the
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyPartyFailStatusActivity_ViewBinding(ApplyPartyFailStatusActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has another type. Binding therefore stops at the first absent view.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.btnReWrite = Utils.findRequiredViewAsType(source, R.id.btn_rewrite, "field 'btnReWrite'", Button.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyPartyFailStatusActivity target = this.target;
        // A second unbind call throws, because target is cleared to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.ivBack = null;
        target.btnReWrite = null;
        target.tvReason = null;
    }
}
