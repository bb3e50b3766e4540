/*
 * Binds the six views that PartyMemberStyleDetailActivity declares with @BindView to its fields
 * and releases them on unbind. These are the title bar, status-bar spacer, back button, photo,
 * name and introduction. Lookups run under the given source view, and the one-argument constructor
 * uses the window's decor view, so the content view must already be set.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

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

public class PartyMemberStyleDetailActivity_ViewBinding implements Unbinder {
    public PartyMemberStyleDetailActivity target;

    @UiThread
    public PartyMemberStyleDetailActivity_ViewBinding(PartyMemberStyleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyMemberStyleDetailActivity_ViewBinding(PartyMemberStyleDetailActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view of another class, throws instead of
        // leaving the field null. The layout ids and the field types therefore have to stay in
        // step.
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
        PartyMemberStyleDetailActivity target = this.target;
        // Unbind works once. target is nulled first, so a second call throws
        // IllegalStateException. Each of the six fields is then set back to null, so the activity
        // no longer holds the views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarView = null;
        target.statusBar = null;
        target.ivBack = null;
        target.rivPartyMemberStyle = null;
        target.atvPartyMemberName = null;
        target.atvPersonalIntroduction = null;
    }
}
