/*
 * Looks up HelpActivity's two image views, stores them in the activity's fields and routes clicks
 * on both to onViewClicked, and unbind undoes all of it. The two views are also kept in jmqjView
 * and zyjzView, so unbind can still detach their listeners after the activity fields are cleared.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class HelpActivity_ViewBinding implements Unbinder {
  public HelpActivity activity;

  public View jmqjView;

  public View zyjzView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity activity, View source) {
    this.activity = activity;
    View view;
    // A missing view throws here, and castView throws if the view is not an ImageView, so the
    // layout must carry both ids.
    view = Utils.findRequiredView(source, R.id.iv_my_home_jmqj, "field 'iv_my_home_jmqj' and method 'onViewClicked'");
    activity.iv_my_home_jmqj = Utils.castView(view, R.id.iv_my_home_jmqj, "field 'iv_my_home_jmqj'", ImageView.class);
    jmqjView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_home_zyjz, "field 'iv_my_home_zyjz' and method 'onViewClicked'");
    activity.iv_my_home_zyjz = Utils.castView(view, R.id.iv_my_home_zyjz, "field 'iv_my_home_zyjz'", ImageView.class);
    zyjzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = activity;
    // A second unbind throws here, because the first one already nulled activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.iv_my_home_jmqj = null;
    target.iv_my_home_zyjz = null;

    jmqjView.setOnClickListener(null);
    jmqjView = null;
    zyjzView.setOnClickListener(null);
    zyjzView = null;
  }
}
