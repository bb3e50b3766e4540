/*
 * Binds the activity's list, refresh layout, comment button and like icon by id, and routes clicks
 * on the last two to onViewClicked through debounced listeners. The header views are not bound
 * here; the activity finds them in its own inflated header. unbind is allowed once: it clears the
 * fields and detaches both listeners.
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

public class ZongzhiArticleDetailActivity_ViewBinding implements Unbinder {
  public ZongzhiArticleDetailActivity activity;

  /**
   * Kept so that unbind can still detach the listeners after the activity's fields are nulled.
   */
  public View llToCommentView;
  public View ivVoteUpView;

  @UiThread
  public ZongzhiArticleDetailActivity_ViewBinding(ZongzhiArticleDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ZongzhiArticleDetailActivity_ViewBinding(final ZongzhiArticleDetailActivity activity, View view) {
    this.activity = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    activity.smartLayout = Utils.findRequiredViewAsType(view, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    // A single lookup serves both the field and the click method, so the error message names both.
    View view1 = Utils.findRequiredView(view, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    activity.llToComment = Utils.castView(view1, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    llToCommentView = view1;
    // Clicks pass through butterknife's debouncing listener before reaching onViewClicked, which
    // adds its own fast-click check for likes.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.iv_vote_up, "field 'ivVoteUp' and method 'onViewClicked'");
    activity.ivVoteUp = Utils.castView(view2, R.id.iv_vote_up, "field 'ivVoteUp'", ImageView.class);
    ivVoteUpView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZongzhiArticleDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.recyclerView = null;
    activity.smartLayout = null;
    activity.llToComment = null;
    activity.ivVoteUp = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    llToCommentView.setOnClickListener(null);
    llToCommentView = null;
    ivVoteUpView.setOnClickListener(null);
    ivVoteUpView = null;
  }
}
