/*
 * Wires ZCNewsDetailActivity's annotated views. The constructor finds the list, refresh layout,
 * comment button and like icon in the source view, assigns them to the activity's fields, and
 * sends clicks on the last two to onViewClicked through DebouncingOnClickListener. unbind undoes
 * this once, clearing the fields and listeners.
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

public class ZCNewsDetailActivity_ViewBinding implements Unbinder {
  public ZCNewsDetailActivity target;

  public View viewToComment;

  public View viewVoteUp;

  @UiThread
  public ZCNewsDetailActivity_ViewBinding(ZCNewsDetailActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZCNewsDetailActivity_ViewBinding(final ZCNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    // Kept so unbind can remove the click listener after the target field is nulled.
    viewToComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote_up, "field 'ivVoteUp' and method 'onViewClicked'");
    target.ivVoteUp = Utils.castView(view, R.id.iv_vote_up, "field 'ivVoteUp'", ImageView.class);
    viewVoteUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZCNewsDetailActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.ivVoteUp = null;

    viewToComment.setOnClickListener(null);
    viewToComment = null;
    viewVoteUp.setOnClickListener(null);
    viewVoteUp = null;
  }
}
