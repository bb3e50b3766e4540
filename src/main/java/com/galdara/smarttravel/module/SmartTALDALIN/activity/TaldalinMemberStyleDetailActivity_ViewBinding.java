/*
 * Fills the view fields of TaldalinMemberStyleDetailActivity from a root view and clears them
 * again on unbind. The root is either the given view or, through the one-argument constructor, the
 * activity's decor view. Every lookup is required, so a missing or mistyped id throws with the
 * quoted field name at bind time. The activity can therefore use its fields without null checks
 * until unbind.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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

/**
 * Binds the six views of TaldalinMemberStyleDetailActivity into its fields. There are no click
 * listeners, so unbind only clears fields.
 */
public class TaldalinMemberStyleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, after which a second unbind throws.
   */
  public TaldalinMemberStyleDetailActivity target;

  @UiThread
  public TaldalinMemberStyleDetailActivity_ViewBinding(TaldalinMemberStyleDetailActivity target) {
    // Using the decor view as root covers the whole window, the title bar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaldalinMemberStyleDetailActivity_ViewBinding(TaldalinMemberStyleDetailActivity target,
      View source) {
    this.target = target;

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
    TaldalinMemberStyleDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object lives on.
    target.titleBarView = null;
    target.statusBar = null;
    target.ivBack = null;
    target.rivPartyMemberStyle = null;
    target.atvPartyMemberName = null;
    target.atvPersonalIntroduction = null;
  }
}
