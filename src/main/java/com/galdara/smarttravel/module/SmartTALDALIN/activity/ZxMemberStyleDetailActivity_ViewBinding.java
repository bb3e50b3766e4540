/*
 * Looks up the six views that ZxMemberStyleDetailActivity declares with @BindView and writes them
 * into its public fields, and unbind sets them all back to null. The one-argument constructor
 * takes the activity window's decor view as the root to search. Each lookup uses
 * findRequiredViewAsType, which throws if the id is absent or the view is of a different class.
 * Both constructors are marked @UiThread because they read the view tree.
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

public class ZxMemberStyleDetailActivity_ViewBinding implements Unbinder {
  public ZxMemberStyleDetailActivity target;

  @UiThread
  public ZxMemberStyleDetailActivity_ViewBinding(ZxMemberStyleDetailActivity target) {
    // Delegates with the decor view, so the whole window content is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxMemberStyleDetailActivity_ViewBinding(ZxMemberStyleDetailActivity target, View source) {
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
    ZxMemberStyleDetailActivity target = this.target;
    // Guards against unbinding twice: the first call clears target, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds any of the bound views, and using these fields
    // would find null.
    target.titleBarView = null;
    target.statusBar = null;
    target.ivBack = null;
    target.rivPartyMemberStyle = null;
    target.atvPartyMemberName = null;
    target.atvPersonalIntroduction = null;
  }
}
