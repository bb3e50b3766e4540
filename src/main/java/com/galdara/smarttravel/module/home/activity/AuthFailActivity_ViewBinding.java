/*
 * Wires AuthFailActivity's sbAgainCommit button to onViewClicked with ButterKnife. The constructor
 * looks up the button, keeps it and sets a DebouncingOnClickListener that forwards to the
 * activity. unbind removes that listener and drops both references. Calls must come in order:
 * unbind after construction, and only once.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AuthFailActivity_ViewBinding implements Unbinder {
  public AuthFailActivity activity;

  /**
   * Kept only so unbind can detach the click listener from it.
   */
  public View commitButton;

  @UiThread
  public AuthFailActivity_ViewBinding(AuthFailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AuthFailActivity_ViewBinding(AuthFailActivity activity, View source) {
    this.activity = activity;
    View view;
    // Required lookup: a layout without sbAgainCommit throws here, naming onViewClicked in the
    // message.
    view = Utils.findRequiredView(source, R.id.sbAgainCommit, "method 'onViewClicked'");
    commitButton = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthFailActivity activity = this.activity;
    // Throws on a second unbind.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    // Detaching the listener stops taps reaching an activity that is no longer bound.
    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
