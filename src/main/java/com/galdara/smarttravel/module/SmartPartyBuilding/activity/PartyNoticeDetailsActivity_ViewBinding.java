/*
 * Connects PartyNoticeDetailsActivity's bound fields and click handler to views found under a root
 * view. Four fields are looked up and cast, and both the like icon and the comment entry get
 * debouncing listeners that forward to onViewClicked. unbind clears the fields and listeners, and
 * a second call throws.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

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

public class PartyNoticeDetailsActivity_ViewBinding implements Unbinder {
  public PartyNoticeDetailsActivity target;

  public View praiseView;

  public View toCommentView;

  @UiThread
  public PartyNoticeDetailsActivity_ViewBinding(PartyNoticeDetailsActivity target) {
    // Without an explicit root, the search runs in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyNoticeDetailsActivity_ViewBinding(final PartyNoticeDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    // The like icon is looked up once and serves both as a field and as a click source. It is kept
    // in praiseView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The comment entry has no field on the activity; it is kept only so its listener can be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "method 'onViewClicked'");
    toCommentView = view;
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
    PartyNoticeDetailsActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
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
