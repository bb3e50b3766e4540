/*
 * Generated ButterKnife binder for SignInActivity. It assigns each bound view field by id,
 * attaches the click handler for ll_sign, and in unbind clears the fields and that handler.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.signin.SignView;

public class SignInActivity_ViewBinding implements Unbinder {
  public SignInActivity target;

  /**
   * Holds the ll_sign view so unbind can remove the click listener attached to it.
   */
  public View signClickView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.tvSignState = Utils.findRequiredViewAsType(source, R.id.tv_sign_state, "field 'tvSignState'", TextView.class);
    // One lookup serves both the llSign field and the onViewClicked handler, so its error message
    // names both.
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onViewClicked'");
    target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    signClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click arriving right after another one,
    // before the first has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSignData = Utils.findRequiredViewAsType(source, R.id.tv_sign_data, "field 'tvSignData'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.signView = Utils.findRequiredViewAsType(source, R.id.activity_main_cv, "field 'signView'", SignView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignState = null;
    target.llSign = null;
    target.tvSignData = null;
    target.tvDate = null;
    target.signView = null;
    target.tvScore = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    signClickView.setOnClickListener(null);
    signClickView = null;
  }
}
