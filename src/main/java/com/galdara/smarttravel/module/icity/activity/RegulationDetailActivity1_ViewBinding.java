/*
 * Connects RegulationDetailActivity1's annotated fields to views found under a source view and
 * sends taps on the comment bar and like icon to onViewClicked; unbind clears both the fields and
 * the listeners.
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

public class RegulationDetailActivity1_ViewBinding implements Unbinder {
  public RegulationDetailActivity1 target;

  public View llToCommentView;

  public View ivVoteUpView;

  @UiThread
  public RegulationDetailActivity1_ViewBinding(RegulationDetailActivity1 target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationDetailActivity1_ViewBinding(final RegulationDetailActivity1 target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail with the quoted field description when an id is missing or the
    // view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    // The raw views are kept so that unbind can remove their click listeners.
    llToCommentView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote_up, "field 'ivVoteUp' and method 'onViewClicked'");
    target.ivVoteUp = Utils.castView(view, R.id.iv_vote_up, "field 'ivVoteUp'", ImageView.class);
    ivVoteUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationDetailActivity1 target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.ivVoteUp = null;

    llToCommentView.setOnClickListener(null);
    llToCommentView = null;
    ivVoteUpView.setOnClickListener(null);
    ivVoteUpView = null;
  }
}
