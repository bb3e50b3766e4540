/*
 * Binds the views of a ReAddOtherFaceKeyActivity into its fields and sends taps on two of them,
 * rivUpload and sbCommit, to the activity's single onViewClicked method; unbind undoes both steps.
 * The one-argument constructor searches the window's decor view, so it can only run after the
 * activity's content view is set. The two clickable views are also held here, so unbind can still
 * detach their listeners after the activity's fields have been cleared.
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

public class ReAddOtherFaceKeyActivity_ViewBinding implements Unbinder {
  public ReAddOtherFaceKeyActivity target;

  public View rivUploadView;

  public View sbCommitView;

  @UiThread
  public ReAddOtherFaceKeyActivity_ViewBinding(ReAddOtherFaceKeyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReAddOtherFaceKeyActivity_ViewBinding(final ReAddOtherFaceKeyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout without rivUpload fails
    // at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.rivUpload, "field 'rivUpload' and method 'onViewClicked'");
    target.rivUpload = Utils.castView(view, R.id.rivUpload, "field 'rivUpload'", ImageView.class);
    rivUploadView = view;
    // Both clickable views call the same onViewClicked, which must tell them apart by view id. The
    // debouncing listener drops repeat taps that arrive before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbCommit, "field 'sbCommit' and method 'onViewClicked'");
    target.sbCommit = Utils.castView(view, R.id.sbCommit, "field 'sbCommit'", SuperButton.class);
    sbCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvModeling = Utils.findRequiredViewAsType(source, R.id.tv_modeling, "field 'tvModeling'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReAddOtherFaceKeyActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivUpload = null;
    target.sbCommit = null;
    target.tvModeling = null;
    target.llSuccess = null;
    target.tvFail = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    rivUploadView.setOnClickListener(null);
    rivUploadView = null;
    sbCommitView.setOnClickListener(null);
    sbCommitView = null;
  }
}
