/*
 * Connects PartyNewsDetailsActivity to its layout the same way: five required views are looked up
 * by id and stored in the activity's fields. Clicks on the comment bar and praise icon are routed
 * to onViewClicked. unbind clears fields and listeners and throws if it runs twice.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PartyNewsDetailsActivity_ViewBinding implements Unbinder {
  public PartyNewsDetailsActivity target;

  public View toCommentView;

  public View praiseView;

  @UiThread
  public PartyNewsDetailsActivity_ViewBinding(PartyNewsDetailsActivity target) {
    // Without an explicit source view, the search covers the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyNewsDetailsActivity_ViewBinding(final PartyNewsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    // The same view is kept in toCommentView so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    toCommentView = view;
    // Debounced so that rapid repeat taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    praiseView = view;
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
    PartyNewsDetailsActivity target = this.target;
    // target works as the "still bound" flag; it is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.llComment = null;
    target.aivPraise = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    toCommentView.setOnClickListener(null);
    toCommentView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
  }
}
