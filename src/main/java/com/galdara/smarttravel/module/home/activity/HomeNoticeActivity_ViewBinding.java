/*
 * Assigns HomeNoticeActivity's notice list and refresh layout from a source view, which defaults
 * to the decor view, and clears them on unbind. Each lookup throws if its id is missing or the
 * view has the wrong type, and a second unbind throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class HomeNoticeActivity_ViewBinding implements Unbinder {
  public HomeNoticeActivity target;

  @UiThread
  public HomeNoticeActivity_ViewBinding(HomeNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNoticeActivity_ViewBinding(HomeNoticeActivity target, View source) {
    this.target = target;

    target.rvAllNotice = Utils.findRequiredViewAsType(source, R.id.rv_all_notice, "field 'rvAllNotice'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind fails on the check above.
    this.target = null;

    target.rvAllNotice = null;
    target.smartLayout = null;
  }
}
