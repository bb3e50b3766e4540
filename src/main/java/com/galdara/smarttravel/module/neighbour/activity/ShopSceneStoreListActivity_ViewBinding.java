/*
 * Butter Knife binding for ShopSceneStoreListActivity: the constructor finds each annotated view
 * by id under a source view and stores it in the activity's public field. unbind later clears
 * those fields and the target reference.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.AutoHeightViewPager;

public class ShopSceneStoreListActivity_ViewBinding implements Unbinder {
  public ShopSceneStoreListActivity target;

  @UiThread
  public ShopSceneStoreListActivity_ViewBinding(ShopSceneStoreListActivity target) {
    // The one-argument constructor searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSceneStoreListActivity_ViewBinding(ShopSceneStoreListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and it
    // uses the description string to name the field in that error.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvShopList = Utils.findRequiredViewAsType(source, R.id.rv_guidance, "field 'rvShopList'", RecyclerView.class);
    target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'viewpager'", AutoHeightViewPager.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container,"field 'fl_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSceneStoreListActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call fails the check
    // above.
    this.target = null;

    target.smartLayout = null;
    target.rvShopList = null;
    target.rvDepartment = null;
    target.llEmpty = null;
    target.stLayout = null;
    target.viewpager = null;
    target.fl_container = null;
  }
}
