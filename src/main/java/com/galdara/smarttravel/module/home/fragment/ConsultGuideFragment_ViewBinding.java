/*
 * Binds the fragment's view fields to the inflated layout by resource id, and sends clicks on
 * ll_top_select to onViewClick. unbind clears all of these references and removes the click
 * listener.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ConsultGuideFragment_ViewBinding implements Unbinder {
  public ConsultGuideFragment target;

  /**
   * The clickable view is kept so that unbind can remove its listener after the target's fields
   * are cleared.
   */
  public View topSelectView;

  @UiThread
  public ConsultGuideFragment_ViewBinding(final ConsultGuideFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: ButterKnife's Utils throws if the id is missing from the layout or
    // the view is of another type.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvGuidance = Utils.findRequiredViewAsType(source, R.id.rv_guidance, "field 'rvGuidance'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llSelectPosition = Utils.findRequiredViewAsType(source, R.id.ll_select_position, "field 'llSelectPosition'", LinearLayout.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    // A single lookup serves both the llTopSelect field and the click listener, so both refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.ll_top_select, "field 'llTopSelect' and method 'onViewClick'");
    target.llTopSelect = Utils.castView(view, R.id.ll_top_select, "field 'llTopSelect'", LinearLayout.class);
    topSelectView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the first one is
    // handled, so one tap toggles the panel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvTopSelect = Utils.findRequiredViewAsType(source, R.id.tv_top_select, "field 'tvTopSelect'", TextView.class);
    target.ivTopSelect = Utils.findRequiredViewAsType(source, R.id.iv_top_select, "field 'ivTopSelect'", ImageView.class);
  }

  /**
   * unbind may run only once; a second call throws because target is already null. Fields are
   * cleared before the listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConsultGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.rvGuidance = null;
    target.llEmpty = null;
    target.llSelectPosition = null;
    target.tvPositionName = null;
    target.llTopSelect = null;
    target.tvTopSelect = null;
    target.ivTopSelect = null;

    topSelectView.setOnClickListener(null);
    topSelectView = null;
  }
}
