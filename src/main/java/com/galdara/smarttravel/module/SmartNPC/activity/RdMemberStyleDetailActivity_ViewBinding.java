/*
 * Connects RdMemberStyleDetailActivity's title bar, status-bar placeholder, back button, photo,
 * name and introduction to the views in its layout, and releases them again. Each view is looked
 * up by id under a root view. The single-argument constructor uses the activity's decor view as
 * that root. unbind can run once, and afterwards every bound field is null.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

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

public class RdMemberStyleDetailActivity_ViewBinding implements Unbinder {
    public RdMemberStyleDetailActivity target;

    @UiThread
    public RdMemberStyleDetailActivity_ViewBinding(RdMemberStyleDetailActivity target) {
        // Delegates to the two-argument constructor, with the window's decor view as the root to
        // search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RdMemberStyleDetailActivity_ViewBinding(RdMemberStyleDetailActivity target, View source) {
        this.target = target;

        // Each lookup needs the id to exist and the view to have the given type. The quoted field
        // name appears in the failure message, which makes a missing view in the layout easy to
        // trace.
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
        RdMemberStyleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the null check above instead of
        // running twice.
        this.target = null;

        // Nulling each field removes the activity's references to its views after unbinding.
        target.titleBarView = null;
        target.statusBar = null;
        target.ivBack = null;
        target.rivPartyMemberStyle = null;
        target.atvPartyMemberName = null;
        target.atvPersonalIntroduction = null;
    }
}
