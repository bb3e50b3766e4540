/*
 * Connects RdKnowledgeDetailActivity's bound fields and click handler to views found under a
 * source view, which is the window's decor view when only the activity is given. Each required
 * view must exist, or the lookup throws. The praise icon and the to-comment row both send clicks
 * to onViewClicked through DebouncingOnClickListener. unbind clears every assigned field and both
 * listeners, and it may be called only once.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class RdKnowledgeDetailActivity_ViewBinding implements Unbinder {
  public RdKnowledgeDetailActivity target;

  /**
   * These two views are kept so that unbind can remove their click listeners.
   */
  public View praiseView;

  public View toCommentView;

  @UiThread
  public RdKnowledgeDetailActivity_ViewBinding(RdKnowledgeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RdKnowledgeDetailActivity_ViewBinding(final RdKnowledgeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    // The error text names both the field and the method, because this one view supplies aivPraise
    // and also triggers onViewClicked.
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "method 'onViewClicked'");
    toCommentView = view;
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
    RdKnowledgeDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.ll_comment = null;
    target.aivPraise = null;

    praiseView.setOnClickListener(null);
    praiseView = null;
    toCommentView.setOnClickListener(null);
    toCommentView = null;
  }
}
