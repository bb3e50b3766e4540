/*
 * A ButterKnife binding for NeighbourSearchActivity. It finds eight views in a root view, assigns
 * them to the activity's fields, and sends clicks on the back, clear and map views to onViewClick.
 * The three clickable views are also kept in this object's own fields, because unbind needs them
 * to detach the click listeners after the activity's fields have been nulled.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class NeighbourSearchActivity_ViewBinding implements Unbinder {
  public NeighbourSearchActivity target;

  /**
   * Kept only so unbind can remove the listener again; viewIvClear and viewTvMap serve the same
   * purpose.
   */
  public View viewIvBack;

  public View viewIvClear;

  public View viewTvMap;

  @UiThread
  public NeighbourSearchActivity_ViewBinding(NeighbourSearchActivity target) {
    // With no root given, the activity's window decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighbourSearchActivity_ViewBinding(final NeighbourSearchActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar0 = Utils.findRequiredView(source, R.id.status_bar0, "field 'statusBar0'");
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
    // findRequiredView throws if the id is not in the layout, and the description names both the
    // field and the click method that need the view. The view is cast in a separate step so the
    // same reference can also receive a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener filters out rapid repeated clicks, so a fast double tap leads to a
    // single onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map, "field 'tv_map' and method 'onViewClick'");
    target.tv_map = Utils.castView(view, R.id.tv_map, "field 'tv_map'", TextView.class);
    viewTvMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighbourSearchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar0 = null;
    target.tablayout = null;
    target.viewpager = null;
    target.titleBarView = null;
    target.iv_back = null;
    target.etSearch = null;
    target.iv_clear = null;
    target.tv_map = null;

    // Listeners are removed through this object's own view references, which are still set after
    // the activity's fields are nulled, so the views stop calling into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvMap.setOnClickListener(null);
    viewTvMap = null;
  }
}
