/*
 * Butterknife binder for FaceKeyActivity that finds five views in the decor view and stores them
 * in the activity's fields. Taps on rivUpload and sbCommit go through debouncing listeners to
 * onViewClicked. unbind clears the fields and detaches both listeners, and it may be called only
 * once.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class FaceKeyActivity_ViewBinding implements Unbinder {
  public FaceKeyActivity target;

  /**
   * Kept so that unbind can still remove the click listeners after target's own view fields are
   * nulled.
   */
  public View uploadView;
  public View commitView;

  @UiThread
  public FaceKeyActivity_ViewBinding(FaceKeyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceKeyActivity_ViewBinding(FaceKeyActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so the error for a missing view
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.rivUpload, "field 'rivUpload' and method 'onViewClicked'");
    target.rivUpload = Utils.castView(view, R.id.rivUpload, "field 'rivUpload'", ImageView.class);
    uploadView = view;
    // DebouncingOnClickListener drops a tap that follows too closely on the previous one, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbCommit, "field 'sbCommit' and method 'onViewClicked'");
    target.sbCommit = Utils.castView(view, R.id.sbCommit, "field 'sbCommit'", SuperButton.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views are bound as plain typed fields, with no listeners.
    target.tvModeling = Utils.findRequiredViewAsType(source, R.id.tv_modeling, "field 'tvModeling'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceKeyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivUpload = null;
    target.sbCommit = null;
    target.tvModeling = null;
    target.llSuccess = null;
    target.tvFail = null;

    // Listeners are removed through the saved views, because target's view fields were just set to
    // null.
    uploadView.setOnClickListener(null);
    uploadView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
