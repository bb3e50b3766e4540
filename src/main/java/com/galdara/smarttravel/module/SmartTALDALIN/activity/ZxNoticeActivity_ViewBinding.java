/*
 * Butter Knife binding that finds the list, the empty view and the refresh layout of
 * ZxNoticeActivity, under the window's decor view by default. It throws if any id is missing or
 * has the wrong view type. unbind clears those three fields and the target, so calling it a second
 * time throws.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ZxNoticeActivity_ViewBinding implements Unbinder {
  private ZxNoticeActivity target;

  @UiThread
  public ZxNoticeActivity_ViewBinding(ZxNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxNoticeActivity_ViewBinding(ZxNoticeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.refreshLayout = null;
  }
}
