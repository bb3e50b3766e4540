/*
 * Binds AuthSuccessActivity's rivUpload image view and wires its sbCommit button to onViewClicked
 * with ButterKnife. The constructor looks up both views, storing the image view in the activity
 * and the button here, and sets a debouncing click listener on the button. unbind clears the image
 * field, detaches the listener and drops the button, and throws if called a second time.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class AuthSuccessActivity_ViewBinding implements Unbinder {
  public AuthSuccessActivity activity;

  /**
   * Held only so unbind can remove its click listener.
   */
  public View commitButton;

  @UiThread
  public AuthSuccessActivity_ViewBinding(AuthSuccessActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AuthSuccessActivity_ViewBinding(AuthSuccessActivity activity, View source) {
    this.activity = activity;
    // Required and type-checked: a missing rivUpload or a view that is not a RadiusImageView
    // throws here.
    activity.rivUpload = Utils.findRequiredViewAsType(source, R.id.rivUpload, "field 'rivUpload'", RadiusImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sbCommit, "method 'onViewClicked'");
    commitButton = view;
    // DebouncingOnClickListener drops clicks arriving before the current one is handled, so
    // onViewClicked, which closes several activities, runs once per burst of taps.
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
    AuthSuccessActivity activity = this.activity;
    if (activity == null) {
      // Guards against double unbind.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.rivUpload = null;
    // Listener removed before the reference is dropped, so the button no longer calls into the
    // activity.
    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
