/*
 * Wires MyAddFaceKeyRecordActivity's layout views into its fields and clears them on unbind. The
 * constructor resolves the house label, the clickable house area, the list, the empty view and the
 * refresh layout by id. It forwards clicks on the house area to onViewClicked, which opens the
 * house picker. unbind nulls the five fields, detaches that listener and refuses a second call.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyAddFaceKeyRecordActivity_ViewBinding implements Unbinder {
  public MyAddFaceKeyRecordActivity target;

  /**
   * Kept so unbind can remove the house area's click listener after the activity field is cleared.
   */
  public View viewClPop;

  @UiThread
  public MyAddFaceKeyRecordActivity_ViewBinding(MyAddFaceKeyRecordActivity target) {
    // Looks up views under the decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddFaceKeyRecordActivity_ViewBinding(final MyAddFaceKeyRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    // Throws IllegalStateException naming the field and method if the layout lacks clPop, since
    // both the field and the click handler depend on it.
    view = Utils.findRequiredView(source, R.id.clPop, "field 'clPop' and method 'onViewClicked'");
    target.clPop = Utils.castView(view, R.id.clPop, "field 'clPop'", ConstraintLayout.class);
    viewClPop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The empty view is taken as a plain View with no cast, so any view type with this id
    // satisfies the lookup.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddFaceKeyRecordActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseName = null;
    target.clPop = null;
    target.recyclerView = null;
    target.empty = null;
    target.refreshLayout = null;

    // Removing the listener releases the anonymous class that captured the activity.
    viewClPop.setOnClickListener(null);
    viewClPop = null;
  }
}
