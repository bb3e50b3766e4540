/*
 * Connects the detail activity's layout to its fields and click handling. The two-argument
 * constructor looks up each required view in the source, stores it on the target, and gives the
 * comment, like and favorite containers debouncing listeners that all call onViewClicked. It also
 * keeps those three containers so unbind can detach their listeners. The one-argument constructor
 * uses the window's decor view as the source. unbind clears the target's fields and the listeners,
 * and it can run only once.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

/**
 * 发布的文章和收藏的文章的 详情页面
 * MyPostingAndCollectedDetailActivity view binding
 */
public class MyPostingAndCollectedDetailActivity_ViewBinding implements Unbinder {
  public MyPostingAndCollectedDetailActivity target;
  public View toCommentView;
  public View dianzanView;
  public View collectView;

  @UiThread
  public MyPostingAndCollectedDetailActivity_ViewBinding(
      MyPostingAndCollectedDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPostingAndCollectedDetailActivity_ViewBinding(MyPostingAndCollectedDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // that drops one of these ids fails at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    toCommentView = view;
    // DebouncingOnClickListener drops a click that arrives right after a previous one, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dianzan, "field 'llDianzan' and method 'onViewClicked'");
    target.llDianzan = Utils.castView(view, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
    dianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    collectView = view;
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
    MyPostingAndCollectedDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.llComment = null;
    target.ivDianzan = null;
    target.llDianzan = null;
    target.ivCollect = null;
    target.llCollect = null;

    // Detaching the listeners drops their references to the target activity.
    toCommentView.setOnClickListener(null);
    toCommentView = null;
    dianzanView.setOnClickListener(null);
    dianzanView = null;
    collectView.setOnClickListener(null);
    collectView = null;

  }
}
