/*
 * Binds CityVipOpenActivity's package lists, benefit heading, rule link and agreement checkbox to
 * its fields, and routes clicks on the rule link and on tv_recode to onViewClicked. Clickable
 * views are held here so unbind can detach their listeners; unbind clears everything and throws if
 * it is called twice.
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

public class CityVipOpenActivity_ViewBinding
  implements Unbinder
{
  public CityVipOpenActivity target;
  public View ruleView;
  /**
   * tv_recode is bound for its click only, so it has no field on the activity; onViewClicked
   * treats it as the order button.
   */
  public View recodeView;
  
  @UiThread
  public CityVipOpenActivity_ViewBinding(CityVipOpenActivity activity)
  {
    // Searches the whole window through its decor view.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public CityVipOpenActivity_ViewBinding(final CityVipOpenActivity activity, View source)
  {
    this.target = activity;
    activity.rvVip = Utils.findRequiredViewAsType(source, R.id.rvVip, "field 'rvVip'", RecyclerView.class);
    activity.rvVipContent = Utils.findRequiredViewAsType(source, R.id.rvVipContent, "field 'rvVipContent'", RecyclerView.class);
    activity.tvVipContent = Utils.findRequiredViewAsType(source, R.id.tv_vip_content, "field 'tvVipContent'", TextView.class);
    // tv_rule is both stored on the activity and given a click listener, so it is looked up once
    // and cast afterwards.
    View rule = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    activity.tvRule = Utils.castView(rule, R.id.tv_rule, "field 'tvRule'", TextView.class);
    this.ruleView = rule;
    // Debounced, so quick repeat taps on the rule link do not call onViewClicked repeatedly.
    rule.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        activity.onViewClicked(clickedView);
      }
    });
    activity.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    View recode = Utils.findRequiredView(source, R.id.tv_recode, "method 'onViewClicked'");
    this.recodeView = recode;
    recode.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        activity.onViewClicked(clickedView);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    CityVipOpenActivity boundActivity = this.target;
    // A null target means unbind already ran.
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    boundActivity.rvVip = null;
    boundActivity.rvVipContent = null;
    boundActivity.tvVipContent = null;
    boundActivity.tvRule = null;
    boundActivity.cbAgree = null;
    // Detaching the listeners releases the references the anonymous listeners hold to the
    // activity.
    this.ruleView.setOnClickListener(null);
    this.ruleView = null;
    this.recodeView.setOnClickListener(null);
    this.recodeView = null;
  }
}
