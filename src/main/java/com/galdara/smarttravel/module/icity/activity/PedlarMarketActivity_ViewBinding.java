/*
 * Binds PedlarMarketActivity's tab strip, pager and title bar fields from its layout and nulls
 * them on unbind. The target-only constructor searches under the window's decor view. Each lookup
 * throws, naming the field, if the id is missing or the view is of another class.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class PedlarMarketActivity_ViewBinding implements Unbinder {
  public PedlarMarketActivity target;

  @UiThread
  public PedlarMarketActivity_ViewBinding(PedlarMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PedlarMarketActivity_ViewBinding(PedlarMarketActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PedlarMarketActivity target = this.target;
    // unbind is valid once: the first call clears target before nulling the three fields, and any
    // later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.titleBarView = null;
  }
}
