/*
 * Connects RegulationsActivity's recyclerView, refreshLayout and empty fields to the views with
 * matching ids inside a source view, and clears them again on unbind. The single-argument
 * constructor uses the activity window's decor view as the source, so the activity layout must
 * already be set. Utils.findRequiredView throws when an id is missing and names the field in its
 * message. unbind works only once: it drops target before the fields, so a second call throws
 * IllegalStateException.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class RegulationsActivity_ViewBinding implements Unbinder {
  public RegulationsActivity target;

  @UiThread
  public RegulationsActivity_ViewBinding(RegulationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationsActivity_ViewBinding(RegulationsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
