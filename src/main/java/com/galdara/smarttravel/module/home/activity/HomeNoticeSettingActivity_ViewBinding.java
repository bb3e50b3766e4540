/*
 * Binds the activity's two RecyclerView fields by looking up their ids in a view, by default the
 * window's decor view, so the content view must already be set. unbind nulls both fields and
 * clears the target.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class HomeNoticeSettingActivity_ViewBinding implements Unbinder {
  public HomeNoticeSettingActivity target;

  @UiThread
  public HomeNoticeSettingActivity_ViewBinding(HomeNoticeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNoticeSettingActivity_ViewBinding(HomeNoticeSettingActivity target, View source) {
    this.target = target;

    target.rvAllNoticeType = Utils.findRequiredViewAsType(source, R.id.rv_all_notice_type, "field 'rvAllNoticeType'", RecyclerView.class);
    target.rvMyNoticeType = Utils.findRequiredViewAsType(source, R.id.rv_my_notice_type, "field 'rvMyNoticeType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNoticeSettingActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllNoticeType = null;
    target.rvMyNoticeType = null;
  }
}
