/*
 * Binds MyShopVipOpenActivity's title bar field to the required view with id titleBar_headFastLib,
 * and clears that field in unbind.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class MyShopVipOpenActivity_ViewBinding implements Unbinder {
  public MyShopVipOpenActivity target;

  @UiThread
  public MyShopVipOpenActivity_ViewBinding(MyShopVipOpenActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopVipOpenActivity_ViewBinding(MyShopVipOpenActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopVipOpenActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
  }
}
