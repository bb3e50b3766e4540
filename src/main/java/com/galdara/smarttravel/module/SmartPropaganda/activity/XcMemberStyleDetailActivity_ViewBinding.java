/*
 * Binds the six views that XcMemberStyleDetailActivity declares with @BindView, from the activity
 * window's decor view by default or from a given source view. unbind sets them back to null.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class XcMemberStyleDetailActivity_ViewBinding implements Unbinder {
    public XcMemberStyleDetailActivity target;

    @UiThread
    public XcMemberStyleDetailActivity_ViewBinding(XcMemberStyleDetailActivity target) {
        // Uses the decor view, so ids are searched across the window's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XcMemberStyleDetailActivity_ViewBinding(XcMemberStyleDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or the view's type differs, so binding
        // stops at the first mismatched view; the quoted field name appears in that error.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rivPartyMemberStyle = Utils.findRequiredViewAsType(source, R.id.rivPartyMemberStyle, "field 'rivPartyMemberStyle'", RadiusImageView.class);
        target.atvPartyMemberName = Utils.findRequiredViewAsType(source, R.id.atvPartyMemberName, "field 'atvPartyMemberName'", TextView.class);
        target.atvPersonalIntroduction = Utils.findRequiredViewAsType(source, R.id.atvPersonalIntroduction, "field 'atvPersonalIntroduction'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XcMemberStyleDetailActivity target = this.target;
        // Guards against a second unbind: target is set to null before the fields are cleared, so
        // a repeat call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field, so any code that touches these views after unbind meets null.
        target.titleBarView = null;
        target.statusBar = null;
        target.ivBack = null;
        target.rivPartyMemberStyle = null;
        target.atvPartyMemberName = null;
        target.atvPersonalIntroduction = null;
    }
}
