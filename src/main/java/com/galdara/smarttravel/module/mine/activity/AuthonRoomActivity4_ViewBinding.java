/*
 * Connects AuthonRoomActivity4 to its layout: the constructor finds each view by id under a root,
 * stores it in the activity's fields and routes clicks on iv_back and sbSureApply to
 * onViewClicked(View). The clicked views are kept in viewIvBack and viewSbSureApply so unbind can
 * detach their listeners and clear the fields again.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public class AuthonRoomActivity4_ViewBinding implements Unbinder {
  public AuthonRoomActivity4 target;

  public View viewIvBack;

  public View viewSbSureApply;

  @UiThread
  public AuthonRoomActivity4_ViewBinding(AuthonRoomActivity4 target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthonRoomActivity4_ViewBinding(final AuthonRoomActivity4 target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // findRequiredView throws when the id is absent; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.ftlSingle = Utils.findRequiredViewAsType(source, R.id.ftlSingle, "field 'ftlSingle'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.sbSureApply, "method 'onViewClicked'");
    viewSbSureApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthonRoomActivity4 target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.tvRoomName = null;
    target.ftlSingle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewSbSureApply.setOnClickListener(null);
    viewSbSureApply = null;
  }
}
