/*
 * Binds the three views of IntegralIntroduceActivity and routes clicks on the ll_show_or_hide row
 * to its OnViewClicked method. The clicked view is kept in viewShowOrHide, so unbind can detach
 * the listener as well as clear the activity's fields.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class IntegralIntroduceActivity_ViewBinding implements Unbinder {
  public IntegralIntroduceActivity target;

  /**
   * Kept only so unbind can remove the click listener that was set on it.
   */
  public View viewShowOrHide;

  @UiThread
  public IntegralIntroduceActivity_ViewBinding(IntegralIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralIntroduceActivity_ViewBinding(IntegralIntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.llHidePart = Utils.findRequiredViewAsType(source, R.id.ll_hide_part, "field 'llHidePart'", LinearLayout.class);
    // The view is looked up once as a plain View, cast for the field, and reused for the listener,
    // so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ll_show_or_hide, "field 'llShowOrHide' and method 'OnViewClicked'");
    target.llShowOrHide = Utils.castView(view, R.id.ll_show_or_hide, "field 'llShowOrHide'", LinearLayout.class);
    viewShowOrHide = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap does not toggle the section twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.tvShowOrHide = Utils.findRequiredViewAsType(source, R.id.tv_show_or_hide, "field 'tvShowOrHide'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHidePart = null;
    target.llShowOrHide = null;
    target.tvShowOrHide = null;

    // Removing the listener breaks the link from the view back to this binding and its activity,
    // so neither is reachable through the view after unbind.
    viewShowOrHide.setOnClickListener(null);
    viewShowOrHide = null;
  }
}
