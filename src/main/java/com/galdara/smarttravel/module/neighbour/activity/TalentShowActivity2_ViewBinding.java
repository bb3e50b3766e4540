/*
 * Connects a TalentShowActivity2 to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields. It also attaches debounced click listeners
 * to the sort, address and type selector rows, and each listener forwards to the activity's
 * onViewClicked. The clickable rows are also kept in this object's own fields so that unbind can
 * detach their listeners later. unbind may run only once; it clears the activity's view fields and
 * the listeners in one pass.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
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

public class TalentShowActivity2_ViewBinding implements Unbinder {
  public TalentShowActivity2 target;

  /**
   * Kept only so unbind can remove the sort row's listener; the address and type fields below
   * serve the same purpose.
   */
  public View selectSortView;

  public View selectAddressView;

  public View selectTypeView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's inflated content.
   */
  @UiThread
  public TalentShowActivity2_ViewBinding(TalentShowActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentShowActivity2_ViewBinding(final TalentShowActivity2 target, View source) {
    this.target = target;

    target.mTvSelectSort = Utils.findRequiredViewAsType(source, R.id.tv_select_sort, "field 'mTvSelectSort'", TextView.class);
    View view;
    // The view is looked up once as a plain View because it is needed both as the typed field and
    // as the click target.
    view = Utils.findRequiredView(source, R.id.ll_select_sort, "field 'mLlSelectSort' and method 'onViewClicked'");
    target.mLlSelectSort = Utils.castView(view, R.id.ll_select_sort, "field 'mLlSelectSort'", LinearLayout.class);
    selectSortView = view;
    // All three rows share onViewClicked, which must tell them apart by the clicked view's id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'll_select_address' and method 'onViewClicked'");
    target.ll_select_address = Utils.castView(view, R.id.ll_select_address, "field 'll_select_address'", LinearLayout.class);
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'll_select_type' and method 'onViewClicked'");
    target.ll_select_type = Utils.castView(view, R.id.ll_select_type, "field 'll_select_type'", LinearLayout.class);
    selectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'rvShow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentShowActivity2 target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectSort = null;
    target.mLlSelectSort = null;
    target.ll_type = null;
    target.ll_select_address = null;
    target.tvSelectAddress = null;
    target.ll_select_type = null;
    target.tvSelectType = null;
    target.smartLayout = null;
    target.llEmpty = null;
    target.rvShow = null;

    // Removing the listeners means the rows no longer hold a reference back to the activity
    // through the anonymous listener.
    selectSortView.setOnClickListener(null);
    selectSortView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
  }
}
