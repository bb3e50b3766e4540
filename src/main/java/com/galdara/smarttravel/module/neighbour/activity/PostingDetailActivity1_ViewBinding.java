/*
 * Binds PostingDetailActivity1's list, refresh layout, bottom-bar areas and icons by id from a
 * source view, and routes taps on the to-comment, like and favourite areas to its onViewClicked.
 * The one-argument constructor uses the window's decor view as the source. unbind clears the
 * target's bound fields and removes the three click listeners, and calling it a second time throws
 * IllegalStateException.
 */
package com.galdara.smarttravel.module.neighbour.activity;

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

public class PostingDetailActivity1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public PostingDetailActivity1 target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  public View viewToComment;

  public View viewDianzan;

  public View viewCollect;

  @UiThread
  public PostingDetailActivity1_ViewBinding(PostingDetailActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostingDetailActivity1_ViewBinding(final PostingDetailActivity1 target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired* helpers throw when an id is missing from the source view, so
    // every id here must exist in the activity layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    viewToComment = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too closely,
    // before onViewClicked sees it.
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
    viewDianzan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    viewCollect = view;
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
    PostingDetailActivity1 target = this.target;
    // Clears the target first, so a failure later in unbind still makes a second call throw.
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

    viewToComment.setOnClickListener(null);
    viewToComment = null;
    viewDianzan.setOnClickListener(null);
    viewDianzan = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
  }
}
