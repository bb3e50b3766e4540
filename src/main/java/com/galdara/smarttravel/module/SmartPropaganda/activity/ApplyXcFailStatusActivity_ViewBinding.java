package com.galdara.smarttravel.module.SmartPropaganda.activity;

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

/**
 * Binds the four views this activity uses. Each lookup throws if the id is missing from the layout
 * or the view has a different type.
 */
public class ApplyXcFailStatusActivity_ViewBinding implements Unbinder {
  public ApplyXcFailStatusActivity target;

  @UiThread
  public ApplyXcFailStatusActivity_ViewBinding(ApplyXcFailStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyXcFailStatusActivity_ViewBinding(ApplyXcFailStatusActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.btnReWrite = Utils.findRequiredViewAsType(source, R.id.btn_rewrite, "field 'btnReWrite'", Button.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyXcFailStatusActivity target = this.target;
    // unbind works only once. A second call throws rather than quietly clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.btnReWrite = null;
    target.tvReason = null;
  }
}
