/*
 * Connects AuthonRoomActivity to its layout by finding tvRoomName and ftlSingle by id into the
 * activity's fields and sending sbSureApply clicks to the no-argument onViewClicked; unbind clears
 * those fields and the listener.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public class AuthonRoomActivity_ViewBinding implements Unbinder {
  public AuthonRoomActivity target;

  public View viewSbSureApply;

  @UiThread
  public AuthonRoomActivity_ViewBinding(AuthonRoomActivity target) {
    // Takes the window's decor view as root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthonRoomActivity_ViewBinding(final AuthonRoomActivity target, View source) {
    this.target = target;

    View view;
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.ftlSingle = Utils.findRequiredViewAsType(source, R.id.ftlSingle, "field 'ftlSingle'", FlowTagLayout.class);
    // sbSureApply is kept only here, not in the activity, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.sbSureApply, "method 'onViewClicked'");
    viewSbSureApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler, matching the activity's onViewClicked signature; the
        // clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthonRoomActivity target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomName = null;
    target.ftlSingle = null;

    viewSbSureApply.setOnClickListener(null);
    viewSbSureApply = null;
  }
}
