/*
 * Binds the gift-detail screen's views to fields of CityVipGiftDetailActivity and sends clicks on
 * three of them to the activity's onViewClicked. The constructor finds each view by id under the
 * given root, casts it to its declared type and stores it on the activity. Views that take clicks
 * are also kept here so unbind can later detach their listeners. unbind undoes all of it and may
 * run only once per binding, because a second call finds target null and throws.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class CityVipGiftDetailActivity_ViewBinding
  implements Unbinder
{
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  public CityVipGiftDetailActivity target;
  /**
   * These three clickable views are kept only so unbind can remove their listeners; submitView has
   * no matching field on the activity.
   */
  public View clAddressEmptyView;
  public View clAddressView;
  public View submitView;
  
  @UiThread
  public CityVipGiftDetailActivity_ViewBinding(CityVipGiftDetailActivity activity)
  {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public CityVipGiftDetailActivity_ViewBinding(final CityVipGiftDetailActivity activity, View source)
  {
    this.target = activity;
    // The description string only feeds the exception message ButterKnife throws when the id is
    // missing from the root.
    View addressEmptyView = Utils.findRequiredView(source, R.id.cl_address_empty, "field 'clAddressEmpty' and method 'onViewClicked'");
    activity.clAddressEmpty = Utils.castView(addressEmptyView, R.id.cl_address_empty, "field 'clAddressEmpty'", ConstraintLayout.class);
    this.clAddressEmptyView = addressEmptyView;
    // A debouncing listener, so a burst of taps does not reach onViewClicked repeatedly; the same
    // wrapper is used for all three clickable views.
    addressEmptyView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        // All three views share one handler, which must tell them apart by view id.
        activity.onViewClicked(clickedView);
      }
    });
    View addressView = Utils.findRequiredView(source, R.id.cl_address, "field 'clAddress' and method 'onViewClicked'");
    activity.clAddress = Utils.castView(addressView, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    this.clAddressView = addressView;
    addressView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        activity.onViewClicked(clickedView);
      }
    });
    // These views are only stored on the activity and get no click handling.
    this.target.clZiti = Utils.findRequiredViewAsType(source, R.id.cl_ziti, "field 'clZiti'", ConstraintLayout.class);
    this.target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    this.target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    this.target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    this.target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    this.target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    // tv_submit is looked up for its click only; nothing on the activity holds it.
    View submit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    this.submitView = submit;
    submit.setOnClickListener(new DebouncingOnClickListener()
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
    CityVipGiftDetailActivity boundActivity = this.target;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a second call hits the guard above.
    this.target = null;
    boundActivity.clAddressEmpty = null;
    boundActivity.clAddress = null;
    boundActivity.clZiti = null;
    boundActivity.tvName = null;
    boundActivity.tvAddress = null;
    boundActivity.recyclerView = null;
    boundActivity.llEmpty = null;
    boundActivity.smartLayout = null;
    // Removing the listeners drops the anonymous listeners, which capture the activity, from the
    // views.
    this.clAddressEmptyView.setOnClickListener(null);
    this.clAddressEmptyView = null;
    this.clAddressView.setOnClickListener(null);
    this.clAddressView = null;
    this.submitView.setOnClickListener(null);
    this.submitView = null;
  }
}
