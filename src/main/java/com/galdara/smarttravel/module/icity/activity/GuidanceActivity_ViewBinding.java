/*
 * Binds the hotline list screen's ten views. Each is found by id under the given root as a
 * required view and stored in the activity's public field. Only the top selector gets a debouncing
 * click listener, which calls onViewClick. unbind clears all ten fields and that listener, and
 * throws if called a second time.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class GuidanceActivity_ViewBinding implements Unbinder {
  public GuidanceActivity target;

  /**
   * Kept so that unbind can detach the selector's listener.
   */
  public View llTopSelectView;

  @UiThread
  public GuidanceActivity_ViewBinding(GuidanceActivity target) {
    // When no root is passed, the full decor view of the window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidanceActivity_ViewBinding(final GuidanceActivity target, View source) {
    this.target = target;

    View view;
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvGuidance = Utils.findRequiredViewAsType(source, R.id.rv_guidance, "field 'rvGuidance'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llSelectPosition = Utils.findRequiredViewAsType(source, R.id.ll_select_position, "field 'llSelectPosition'", LinearLayout.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    // The selector is looked up as a plain View first, so the same object can take the listener
    // and then be cast into llTopSelect; every other view goes straight to its typed field.
    view = Utils.findRequiredView(source, R.id.ll_top_select, "field 'llTopSelect' and method 'onViewClick'");
    target.llTopSelect = Utils.castView(view, R.id.ll_top_select, "field 'llTopSelect'", LinearLayout.class);
    llTopSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvTopSelect = Utils.findRequiredViewAsType(source, R.id.tv_top_select, "field 'tvTopSelect'", TextView.class);
    target.ivTopSelect = Utils.findRequiredViewAsType(source, R.id.iv_top_select, "field 'ivTopSelect'", ImageView.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat unbind fails the null check above.
    this.target = null;

    target.smartLayout = null;
    target.rvGuidance = null;
    target.llEmpty = null;
    target.llSelectPosition = null;
    target.tvPositionName = null;
    target.llTopSelect = null;
    target.tvTopSelect = null;
    target.ivTopSelect = null;
    target.stLayout = null;
    target.viewpager = null;

    // Removing the listener drops the view's reference to the activity held through the anonymous
    // listener.
    llTopSelectView.setOnClickListener(null);
    llTopSelectView = null;
  }
}
