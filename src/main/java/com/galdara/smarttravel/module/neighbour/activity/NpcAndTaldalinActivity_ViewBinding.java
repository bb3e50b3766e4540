/*
 * Connects four views of NpcAndTaldalinActivity's layout to its fields when constructed and
 * releases them on unbind. The constructor must run after the layout is attached to the activity's
 * window, and unbind may run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

/**
 * Binds the background, list, refresh layout and title bar of NpcAndTaldalinActivity. Each lookup
 * throws IllegalStateException if the id is missing or the view type differs.
 */
public class NpcAndTaldalinActivity_ViewBinding implements Unbinder {
  public NpcAndTaldalinActivity target;

  @UiThread
  public NpcAndTaldalinActivity_ViewBinding(NpcAndTaldalinActivity target) {
    // Uses the window's decor view as the search root, so all four ids must be somewhere in the
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NpcAndTaldalinActivity_ViewBinding(NpcAndTaldalinActivity target, View source) {
    this.target = target;

    target.ctlNpcBg = Utils.findRequiredViewAsType(source, R.id.ctlNpcBg, "field 'ctlNpcBg'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar_headFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBar_headFastLib'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NpcAndTaldalinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second call throws at the check above.
    this.target = null;

    // Mirrors the four assignments in the constructor, so a new binding needs a line in both
    // places.
    target.ctlNpcBg = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleBar_headFastLib = null;
  }
}
