/*
 * Binds SafeKnowledgeDetailActivity's list, refresh layout, comment button and like icon by id.
 * Clicks on the last two are routed to the activity's single onViewClicked, which branches on view
 * id. The clicked views are kept in their own fields so unbind can remove the listeners as well as
 * null the activity's fields.
 */
package com.galdara.smarttravel.module.icity.activity;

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

public class SafeKnowledgeDetailActivity_ViewBinding implements Unbinder {
  public SafeKnowledgeDetailActivity target;

  public View llToCommentView;

  public View voteUpView;

  @UiThread
  public SafeKnowledgeDetailActivity_ViewBinding(SafeKnowledgeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeKnowledgeDetailActivity_ViewBinding(final SafeKnowledgeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View first so the same instance gets both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    llToCommentView = view;
    // Forwards through butterknife's debouncing listener; the vote path also applies its own
    // DoubleClickUtil check.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeKnowledgeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.ivVoteUp = null;

    // Listeners are removed before the saved views are dropped, so these views no longer reach the
    // activity through the anonymous listeners.
    llToCommentView.setOnClickListener(null);
    llToCommentView = null;
    voteUpView.setOnClickListener(null);
    voteUpView = null;
  }
}
