/*
 * Wires PetitionDetailActivity's ten @BindView fields from a root view by id. Each of the three
 * header rows also gets a DebouncingOnClickListener that forwards the clicked view to
 * onViewClicked. The row views are kept in fields of this binding, so unbind() can remove those
 * listeners after it has nulled the activity's fields. A second unbind() throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class PetitionDetailActivity_ViewBinding implements Unbinder {
  public PetitionDetailActivity target;

  /**
   * Held here, rather than read back from the activity, because unbind() clears the activity's
   * fields before detaching these listeners.
   */
  public View rlProgressView;
  public View rlMsgView;
  public View rlRelatedView;

  @UiThread
  public PetitionDetailActivity_ViewBinding(PetitionDetailActivity target) {
    // The decor view is only a usable root once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetitionDetailActivity_ViewBinding(PetitionDetailActivity target, View source) {
    this.target = target;

    View view;
    // The call fails when the id is missing or the view is not a TextView; the quoted text names
    // the field in that error.
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.vProgress = Utils.findRequiredView(source, R.id.v_progress, "field 'vProgress'");
    // The error text names both the field and onViewClicked, because this one lookup serves the
    // @BindView field and the @OnClick method.
    view = Utils.findRequiredView(source, R.id.rl_progress, "field 'rlProgress' and method 'onViewClicked'");
    // castView checks that the view found above is a RelativeLayout before storing it.
    target.rlProgress = Utils.castView(view, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    rlProgressView = view;
    // DebouncingOnClickListener lets only the first of several rapid taps through, so one burst of
    // taps selects a page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row itself; onViewClicked switches on its id to choose page 0.
        target.onViewClicked(p0);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.vMsg = Utils.findRequiredView(source, R.id.v_msg, "field 'vMsg'");
    // Same pattern as the progress row; a tap here leads onViewClicked to page 1.
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRelated = Utils.findRequiredViewAsType(source, R.id.tv_related, "field 'tvRelated'", TextView.class);
    target.vRelated = Utils.findRequiredView(source, R.id.v_related, "field 'vRelated'");
    // Same pattern again; a tap on this row leads onViewClicked to page 2.
    view = Utils.findRequiredView(source, R.id.rl_related, "field 'rlRelated' and method 'onViewClicked'");
    target.rlRelated = Utils.castView(view, R.id.rl_related, "field 'rlRelated'", RelativeLayout.class);
    rlRelatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager has no click binding; it only backs the mVpContent field.
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetitionDetailActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
    target.vProgress = null;
    target.rlProgress = null;
    target.tvMsg = null;
    target.vMsg = null;
    target.rlMsg = null;
    target.tvRelated = null;
    target.vRelated = null;
    target.rlRelated = null;
    target.mVpContent = null;

    // Removing the listeners stops a late tap from calling onViewClicked, whose fields were just
    // set to null.
    rlProgressView.setOnClickListener(null);
    rlProgressView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    rlRelatedView.setOnClickListener(null);
    rlRelatedView = null;
  }
}
