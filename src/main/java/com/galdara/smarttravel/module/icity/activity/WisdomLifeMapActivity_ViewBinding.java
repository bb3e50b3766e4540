/*
 * Connects WisdomLifeMapActivity to its layout views and click handler. The constructor finds 21
 * required views by id and stores them in the activity's fields. It also attaches debouncing
 * listeners to six clickable views, and each listener sends the click to the activity's
 * onViewClicked. unbind nulls every field, removes the six listeners and throws if called again.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class WisdomLifeMapActivity_ViewBinding implements Unbinder {
  public WisdomLifeMapActivity target;

  /**
   * These six fields hold the clickable views only so unbind can detach their listeners later.
   */
  public View viewIvBack;

  public View viewBtnSearch;

  public View viewLlNear;

  public View viewLlSort;

  public View viewLlTypeList;

  public View viewLlTypeVp;

  @UiThread
  public WisdomLifeMapActivity_ViewBinding(WisdomLifeMapActivity target) {
    // Uses the window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WisdomLifeMapActivity_ViewBinding(final WisdomLifeMapActivity target, View source) {
    this.target = target;

    View view;
    // The map view is looked up under the id map but stored in mMapView; here the field names and
    // ids do not always match.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    // This view is both a field and a click target, so it is found once, cast to ImageView for the
    // field, and then given the listener. The description string names both uses so that a failed
    // lookup says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back button: one lookup, cast to TextView for btn_search, then the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", TextView.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    // ll_near is found once and used both as a field and as a click target, cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_near, "field 'll_near' and method 'onViewClicked'");
    target.ll_near = Utils.castView(view, R.id.ll_near, "field 'll_near'", LinearLayout.class);
    viewLlNear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_near = Utils.findRequiredViewAsType(source, R.id.tv_near, "field 'tv_near'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    // ll_sort follows the same single-lookup pattern: it is cast for the field and then given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onViewClicked'");
    target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    viewLlSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSelectTypeMenu = Utils.findRequiredViewAsType(source, R.id.rvSelectTypeMenu, "field 'rvSelectTypeMenu'", RecyclerView.class);
    target.ll_list_header = Utils.findRequiredViewAsType(source, R.id.ll_list_header, "field 'll_list_header'", LinearLayout.class);
    // The field smartLayout is bound to the id smart_layout.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvNearMenu = Utils.findRequiredViewAsType(source, R.id.rvNearMenu, "field 'rvNearMenu'", RecyclerView.class);
    target.ll_near_empty = Utils.findRequiredViewAsType(source, R.id.ll_near_empty, "field 'll_near_empty'", LinearLayout.class);
    target.ll_near_empty_text = Utils.findRequiredViewAsType(source, R.id.ll_near_empty_text, "field 'll_near_empty_text'", TextView.class);
    target.rvTypeMenu = Utils.findRequiredViewAsType(source, R.id.rvTypeMenu, "field 'rvTypeMenu'", RecyclerView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RelativeLayout.class);
    target.rl_vp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
    // The field viewPager is bound to the id public_shop_viewpager, not to an id named viewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.public_shop_viewpager, "field 'viewPager'", ViewPager.class);
    target.ll_vp_empty = Utils.findRequiredViewAsType(source, R.id.ll_vp_empty, "field 'll_vp_empty'", LinearLayout.class);
    // ll_type_list has no field in the activity; it is looked up only to receive a click listener,
    // and it is kept in viewLlTypeList so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_type_list, "method 'onViewClicked'");
    viewLlTypeList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_type_vp is bound the same way as ll_type_list: listener only, with no activity field.
    view = Utils.findRequiredView(source, R.id.ll_type_vp, "method 'onViewClicked'");
    viewLlTypeVp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomLifeMapActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.etSearch = null;
    target.fl_container = null;
    target.iv_back = null;
    target.btn_search = null;
    target.ll_one = null;
    target.ll_near = null;
    target.tv_near = null;
    target.tv_sort = null;
    target.ll_sort = null;
    target.rvSelectTypeMenu = null;
    target.ll_list_header = null;
    target.smartLayout = null;
    target.rvNearMenu = null;
    target.ll_near_empty = null;
    target.ll_near_empty_text = null;
    target.rvTypeMenu = null;
    target.rl_list = null;
    target.rl_vp = null;
    target.viewPager = null;
    target.ll_vp_empty = null;

    // All six listeners are removed, including the two on views with no activity field, so none of
    // them keeps a reference to the activity through target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewLlNear.setOnClickListener(null);
    viewLlNear = null;
    viewLlSort.setOnClickListener(null);
    viewLlSort = null;
    viewLlTypeList.setOnClickListener(null);
    viewLlTypeList = null;
    viewLlTypeVp.setOnClickListener(null);
    viewLlTypeVp = null;
  }
}
