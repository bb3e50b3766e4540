/*
 * Binds the detail screen's views. It finds each required view by id under the given root, stores
 * it in the activity's public field, and wires the close and follow-up views to onClickedView
 * through debouncing listeners. unbind reverses this, clearing the fields and the listeners, and
 * may run only once.
 */
package com.galdara.smarttravel.module.icity.activity;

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

public class GovConsultingDetailActivity_ViewBinding implements Unbinder {
  public GovConsultingDetailActivity target;

  /**
   * These raw references are kept only so that unbind can remove their click listeners.
   */
  public View tvCloseView;

  public View tvAskMoreView;

  @UiThread
  public GovConsultingDetailActivity_ViewBinding(GovConsultingDetailActivity target) {
    // With no root given, the whole window's decor view is searched, so the layout must already be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GovConsultingDetailActivity_ViewBinding(final GovConsultingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The plain View is kept for the listener while the field gets the typed TextView; if the id
    // is missing, the lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClickedView'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_more, "field 'tvAskMore' and method 'onClickedView'");
    target.tvAskMore = Utils.castView(view, R.id.tv_ask_more, "field 'tvAskMore'", TextView.class);
    tvAskMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GovConsultingDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.rvDetail = null;
    target.llBottom = null;
    target.ivStatus = null;
    target.tvClose = null;
    target.tvAskMore = null;

    // Removing the listeners drops each view's hold on the anonymous listener that refers to the
    // activity.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvAskMoreView.setOnClickListener(null);
    tvAskMoreView = null;
  }
}
