/*
 * Puts the article-detail screen's views into the activity's fields and sends clicks on three of
 * them to the activity's one onViewClicked handler. unbind undoes all of this. The constructor
 * finds each view by id under a root view and fails if a view is missing or has the wrong type. It
 * keeps its own references to the three clickable views so unbind can remove their listeners
 * later. unbind may run only once, and a second call throws.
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

public class BBSArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and the check there uses that to reject a repeated call.
   */
  private BBSArticleDetailActivity activity;

  /**
   * Holds the raw view only so that unbind can remove its click listener. The next two View fields
   * work the same way.
   */
  private View llToCommentView;

  private View ivVoteUpView;

  private View ivCollectView;

  @UiThread
  public BBSArticleDetailActivity_ViewBinding(BBSArticleDetailActivity activity) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BBSArticleDetailActivity_ViewBinding(final BBSArticleDetailActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    activity.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    // The view is fetched once as a plain View and then cast, so one object serves as both the
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    activity.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    llToCommentView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has accepted, so
    // rapid taps don't call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method, so the view passed in is the only thing that
        // tells the three sources apart.
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote_up, "field 'ivVoteUp' and method 'onViewClicked'");
    activity.ivVoteUp = Utils.castView(view, R.id.iv_vote_up, "field 'ivVoteUp'", ImageView.class);
    ivVoteUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    activity.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BBSArticleDetailActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so a second call fails the check above and doesn't clear
    // anything twice.
    this.activity = null;

    activity.recyclerView = null;
    activity.smartLayout = null;
    activity.llToComment = null;
    activity.ivVoteUp = null;
    activity.ivCollect = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // a reference to it.
    llToCommentView.setOnClickListener(null);
    llToCommentView = null;
    ivVoteUpView.setOnClickListener(null);
    ivVoteUpView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
  }
}
