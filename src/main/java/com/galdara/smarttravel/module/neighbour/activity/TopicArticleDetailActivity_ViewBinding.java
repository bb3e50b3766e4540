/*
 * Wires the activity's five annotated fields and its three clickable views from a root view,
 * sending each click through a debouncing listener into onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind reverses the wiring: it nulls the
 * fields and removes the listeners, and a second call throws.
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

public class TopicArticleDetailActivity_ViewBinding implements Unbinder {
  public TopicArticleDetailActivity activity;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields have been cleared.
   */
  public View llToCommentView;
  public View ivVoteUpView;
  public View ivCollectView;

  @UiThread
  public TopicArticleDetailActivity_ViewBinding(TopicArticleDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TopicArticleDetailActivity_ViewBinding(final TopicArticleDetailActivity activity,
      View source) {
    this.activity = activity;

    // Each required lookup throws, naming the field, when the id is missing or has the wrong type,
    // so a layout change fails at bind time rather than at first use.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    activity.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    activity.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    llToCommentView = view;
    // All three views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote_up, "field 'ivVoteUp' and method 'onViewClicked'");
    activity.ivVoteUp = Utils.castView(view, R.id.iv_vote_up, "field 'ivVoteUp'", ImageView.class);
    ivVoteUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    activity.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicArticleDetailActivity activity = this.activity;
    // The activity reference doubles as the bound flag: it is null only after unbind, which makes
    // a second call fail at once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.recyclerView = null;
    activity.smartLayout = null;
    activity.llToComment = null;
    activity.ivVoteUp = null;
    activity.ivCollect = null;

    // Removing the listeners drops the anonymous classes that hold the final activity parameter,
    // so the views no longer reach the activity.
    llToCommentView.setOnClickListener(null);
    llToCommentView = null;
    ivVoteUpView.setOnClickListener(null);
    ivVoteUpView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
  }
}
