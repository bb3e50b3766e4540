/*
 * Binds the four views of the publish-success screen into MakeMoneySubmitSuccessActivity's fields
 * by id and clears them on unbind, which may run only once. The one-argument constructor uses the
 * window's decor view as the lookup root, so the layout must already be set.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

/**
 * <p>
 * 个人服务发布成功
 * </p>
 */
public class MakeMoneySubmitSuccessActivity_ViewBinding implements Unbinder {

  public MakeMoneySubmitSuccessActivity target;

  @UiThread
  public MakeMoneySubmitSuccessActivity_ViewBinding(MakeMoneySubmitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneySubmitSuccessActivity_ViewBinding(MakeMoneySubmitSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, so the layout must contain
    // all four.
    target.llPayCode = Utils.findRequiredViewAsType(source, R.id.ll_pay_code, "field 'llPayCode'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneySubmitSuccessActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPayCode = null;
    target.ivCode = null;
    target.tvDesc = null;
    target.tvCall = null;
  }
}
