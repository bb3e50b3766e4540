/*
 * Binding helper for MyJobSearchActivity: the constructor finds the two tab rows, the filter
 * button, the fragment container and the filter area by id under a root view and writes them into
 * the activity's fields, and unbind clears them again.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdara.smarttravel.R;

public class MyJobSearchActivity_ViewBinding implements Unbinder {
  public MyJobSearchActivity target;

  @UiThread
  public MyJobSearchActivity_ViewBinding(MyJobSearchActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJobSearchActivity_ViewBinding(MyJobSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or has another view type, so the layout
    // must contain all five views.
    target.mTbSearchscope = Utils.findRequiredViewAsType(source, R.id.tb_searchScope, "field 'mTbSearchscope'", TabLayout.class);
    target.mTbSearchscope2 = Utils.findRequiredViewAsType(source, R.id.tb_searchScope2, "field 'mTbSearchscope2'", TabLayout.class);
    target.mFilterButton = Utils.findRequiredViewAsType(source, R.id.filter_button, "field 'mFilterButton'", TextView.class);
    target.mFlFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'mFlFragmentContainer'", FrameLayout.class);
    target.mScreeningModel = Utils.findRequiredViewAsType(source, R.id.screening_Model, "field 'mScreeningModel'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJobSearchActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbSearchscope = null;
    target.mTbSearchscope2 = null;
    target.mFilterButton = null;
    target.mFlFragmentContainer = null;
    target.mScreeningModel = null;
  }
}
