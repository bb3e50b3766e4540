/*
 * Binds MyShopQuestionActivity1's list, refresh layout, empty view and post button by id from a
 * root view, and routes post-button clicks to onViewClick; unbind undoes both. It must be built
 * after the layout is set, because each required lookup throws when its id is missing. unbind may
 * run only once.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyShopQuestionActivity1_ViewBinding implements Unbinder {
  public MyShopQuestionActivity1 target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  public View ibPostView;

  @UiThread
  public MyShopQuestionActivity1_ViewBinding(MyShopQuestionActivity1 target) {
    // With no source given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopQuestionActivity1_ViewBinding(final MyShopQuestionActivity1 target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_post_bbs, "field 'ibPostBBS' and method 'onViewClick'");
    target.ibPostBBS = Utils.castView(view, R.id.ib_post_bbs, "field 'ibPostBBS'", ImageButton.class);
    ibPostView = view;
    // A debouncing listener, so rapid repeated taps do not each reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopQuestionActivity1 target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty = null;
    target.ibPostBBS = null;

    ibPostView.setOnClickListener(null);
    ibPostView = null;
  }
}
