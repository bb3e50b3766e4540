/*
 * Binds the refresh layout, empty view and document list of ZxKnowledgeActivity by id and clears
 * them in unbind(). The one-argument constructor searches the activity's window decor view.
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

public class ZxKnowledgeActivity_ViewBinding implements Unbinder {
  private ZxKnowledgeActivity activity;

  @UiThread
  public ZxKnowledgeActivity_ViewBinding(ZxKnowledgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxKnowledgeActivity_ViewBinding(ZxKnowledgeActivity target, View source) {
    this.activity = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvDocs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rvDocs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxKnowledgeActivity target = activity;
    // Because activity is null after the first call, a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Clears the three view fields so the activity no longer holds them.
    target.smartLayout = null;
    target.llEmpty = null;
    target.rvDocs = null;
  }
}
