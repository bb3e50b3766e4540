/*
 * Connects DelSecondProductPop to its layout. It finds tv_content, tv_close and tv_confirm, stores
 * them in the pop's fields and routes clicks on the last two to onViewClicked. unbind reverses
 * each step, clearing the fields and removing the listeners.
 */
package com.galdara.smarttravel.widget.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class DelSecondProductPop_ViewBinding implements Unbinder {
  public DelSecondProductPop target;

  /**
   * closeView and confirmView keep the clickable views so that unbind can still detach their
   * listeners after the pop's own fields are nulled.
   */
  public View closeView;

  public View confirmView;

  @UiThread
  public DelSecondProductPop_ViewBinding(final DelSecondProductPop target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    closeView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on confirm reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DelSecondProductPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvContent = null;
    target.tvClose = null;
    target.tvConfirm = null;

    // Removing the listeners drops the views' references to target through the anonymous click
    // handlers.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
