/*
 * Binds the list and the empty-state view of MyJoinedYardActivity by id under a root view, and
 * unbind clears both fields once. The one-argument constructor searches the activity's decor view.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MyJoinedYardActivity_ViewBinding implements Unbinder {
  public MyJoinedYardActivity target;

  @UiThread
  public MyJoinedYardActivity_ViewBinding(MyJoinedYardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJoinedYardActivity_ViewBinding(MyJoinedYardActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if either id is missing from the layout or
    // belongs to another view type.
    target.rvMyJoinedYard = Utils.findRequiredViewAsType(source, R.id.rv_my_joined_yard, "field 'rvMyJoinedYard'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJoinedYardActivity target = this.target;
    // A repeated unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyJoinedYard = null;
    target.llEmpty = null;
  }
}
