/*
 * Butter Knife binding for the gift detail screen: it looks up four views under a root view, the
 * window's decor view by default, and stores them in the activity's public fields. unbind clears
 * those fields, and it can succeed only once per binding.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ShopVipGiftDetailActivity_ViewBinding implements Unbinder {
  public ShopVipGiftDetailActivity target;

  @UiThread
  public ShopVipGiftDetailActivity_ViewBinding(ShopVipGiftDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVipGiftDetailActivity_ViewBinding(ShopVipGiftDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that message.
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVipGiftDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.recyclerView = null;
    target.llEmpty = null;
    target.smartLayout = null;
  }
}
