/*
 * Binds CommunityMienDetailActivity1's recycler, refresh layout, comment button and vote button
 * from a root view, and sends clicks on both buttons to its onViewClicked. The constructor fails
 * if a required view is missing and keeps both clickable views. unbind later uses them to remove
 * the listeners and clears the target's bound fields; it can succeed only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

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

public class CommunityMienDetailActivity1_ViewBinding implements Unbinder {
  public CommunityMienDetailActivity1 target;

  public View llToCommentView;

  public View ivVoteUpView;

  /**
   * Without an explicit root, views are looked up under the activity window's decor view.
   */
  @UiThread
  public CommunityMienDetailActivity1_ViewBinding(CommunityMienDetailActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityMienDetailActivity1_ViewBinding(final CommunityMienDetailActivity1 target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    llToCommentView = view;
    // Both buttons route to the same onViewClicked, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote_up, "field 'ivVoteUp' and method 'onViewClicked'");
    target.ivVoteUp = Utils.castView(view, R.id.iv_vote_up, "field 'ivVoteUp'", ImageView.class);
    ivVoteUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMienDetailActivity1 target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.ivVoteUp = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    llToCommentView.setOnClickListener(null);
    llToCommentView = null;
    ivVoteUpView.setOnClickListener(null);
    ivVoteUpView = null;
  }
}
