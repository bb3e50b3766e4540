/*
 * Connects the view fields of a StudyListActivity to views found under a root view, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root, and each binding can be unbound only once.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class StudyListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind, so a null here means the binding has
   * already been cleared.
   */
  public StudyListActivity target;

  @UiThread
  public StudyListActivity_ViewBinding(StudyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyListActivity_ViewBinding(StudyListActivity target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the layout, or its view is not of the
    // given class, Butter Knife throws and names the field in the message, so the layout and the
    // field types must change together.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ivPicHeader = Utils.findRequiredViewAsType(source, R.id.ivPicHeader, "field 'ivPicHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyListActivity target = this.target;
    // A second call to unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.ivPicHeader = null;
  }
}
