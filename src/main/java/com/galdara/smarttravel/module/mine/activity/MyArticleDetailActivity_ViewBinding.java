/*
 * Binds the activity's views and click handlers by id. The list, the refresh layout and the three
 * bottom-bar views are looked up, with a failure if any is missing, and assigned to the target's
 * fields. The three clickable views forward to onViewClicked through debouncing listeners, which
 * ignore rapid repeat clicks. The clickable views are also kept here so that unbind can detach
 * their listeners.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyArticleDetailActivity_ViewBinding implements Unbinder {
  public MyArticleDetailActivity target;

  public View toCommentView;

  public View collectView;

  public View voteUpView;

  @UiThread
  public MyArticleDetailActivity_ViewBinding(MyArticleDetailActivity target) {
    // Binds against the window's decor view, so it must run after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyArticleDetailActivity_ViewBinding(final MyArticleDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    // Reused for each clickable control: it is found as a plain View, cast for the field, kept for
    // unbinding, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    toCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote_up, "field 'ivVoteUp' and method 'onViewClicked'");
    target.ivVoteUp = Utils.castView(view, R.id.iv_vote_up, "field 'ivVoteUp'", ImageView.class);
    voteUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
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
    MyArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.ivVoteUp = null;
    target.ivCollect = null;

    toCommentView.setOnClickListener(null);
    toCommentView = null;
    voteUpView.setOnClickListener(null);
    voteUpView = null;
    collectView.setOnClickListener(null);
    collectView = null;
  }
}
