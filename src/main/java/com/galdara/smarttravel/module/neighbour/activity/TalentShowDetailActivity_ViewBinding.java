/*
 * Connects a TalentShowDetailActivity to its layout. It finds the list, refresh layout, comment
 * button, like icon and comment bar by id and writes them into the activity's fields. Clicks on
 * the comment button and like icon are routed to the activity's onViewClicked through debounced
 * listeners. Those two clickable views are also held here so that unbind can detach their
 * listeners after it clears the activity's fields, and unbind may run only once.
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

public class TalentShowDetailActivity_ViewBinding implements Unbinder {
  public TalentShowDetailActivity target;

  public View llToCommentView;

  public View ivVoteUpView;

  @UiThread
  public TalentShowDetailActivity_ViewBinding(TalentShowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentShowDetailActivity_ViewBinding(final TalentShowDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is absent under source, and the error message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    llToCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote_up, "field 'ivVoteUp' and method 'onViewClicked'");
    target.ivVoteUp = Utils.castView(view, R.id.iv_vote_up, "field 'ivVoteUp'", ImageView.class);
    ivVoteUpView = view;
    // Both listeners forward to the same onViewClicked, which branches on the view id; the like
    // icon's handler adds its own fast-click check on top of this debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentShowDetailActivity target = this.target;
    // target serves as the bound flag, so a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.ivVoteUp = null;
    target.llComment = null;

    llToCommentView.setOnClickListener(null);
    llToCommentView = null;
    ivVoteUpView.setOnClickListener(null);
    ivVoteUpView = null;
  }
}
