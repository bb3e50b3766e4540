/*
 * Finds four views of PartyStudyDetailActivity by id in a source view and assigns them to its
 * fields, then connects the praise icon and ll_to_comment to onViewClicked through debouncing
 * click listeners that filter rapid repeat clicks. The one-argument constructor searches the
 * window's decor view, so the content must already be set. unbind sets the fields to null and
 * removes both listeners.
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

public class PartyStudyDetailActivity_ViewBinding implements Unbinder {
  public PartyStudyDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  public View praiseView;

  public View toCommentView;

  @UiThread
  public PartyStudyDetailActivity_ViewBinding(PartyStudyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyStudyDetailActivity_ViewBinding(final PartyStudyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    // aivPraise is looked up once and serves as both the field and a click source.
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_to_comment gets a click listener but no field.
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
    PartyStudyDetailActivity target = this.target;
    // Unbinding works once: target is already null on a second call, which throws.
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
