/*
 * Wires the views of the ShopVipOpenActivity layout into the activity's fields and sends clicks on
 * two of them to its onViewClicked method, then undoes all of it in unbind. The one-argument
 * constructor binds against the window's decor view, so it needs the activity's content view to be
 * set already. The clicked views are kept in fields only so that unbind can detach their
 * listeners. unbind works once: it clears target and throws on a second call.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ShopVipOpenActivity_ViewBinding implements Unbinder {
  public ShopVipOpenActivity target;

  public View tvRuleView;

  public View tvRecodeView;

  @UiThread
  public ShopVipOpenActivity_ViewBinding(ShopVipOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVipOpenActivity_ViewBinding(ShopVipOpenActivity target, View source) {
    this.target = target;

    View view;
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rvVip, "field 'rvVip'", RecyclerView.class);
    target.rvVipContent = Utils.findRequiredViewAsType(source, R.id.rvVipContent, "field 'rvVipContent'", RecyclerView.class);
    target.tvVipContent = Utils.findRequiredViewAsType(source, R.id.tv_vip_content, "field 'tvVipContent'", TextView.class);
    // The view is looked up once and serves as both the cast field and the click source; if the id
    // is missing, Butter Knife's error uses the description string.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // This view only gets a listener and no activity field, so the binding holds it here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_recode, "method 'onViewClicked'");
    tvRecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVipOpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVip = null;
    target.rvVipContent = null;
    target.tvVipContent = null;
    target.tvRule = null;
    target.cbAgree = null;

    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvRecodeView.setOnClickListener(null);
    tvRecodeView = null;
  }
}
