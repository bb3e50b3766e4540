/*
 * Binds the three required views of GoodPeopleAndDeedsActivity1 by id when constructed and nulls
 * them again on unbind.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class GoodPeopleAndDeedsActivity1_ViewBinding implements Unbinder {
  public GoodPeopleAndDeedsActivity1 target;

  @UiThread
  public GoodPeopleAndDeedsActivity1_ViewBinding(GoodPeopleAndDeedsActivity1 target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodPeopleAndDeedsActivity1_ViewBinding(GoodPeopleAndDeedsActivity1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'rvShow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodPeopleAndDeedsActivity1 target = this.target;
    // Calling unbind a second time throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.smartLayout = null;
    target.llEmpty = null;
    target.rvShow = null;
  }
}
