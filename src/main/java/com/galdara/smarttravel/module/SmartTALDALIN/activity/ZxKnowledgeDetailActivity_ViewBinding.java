/*
 * Finds the activity's views by id in a source view, which defaults to the window's decor view,
 * and routes taps on the like icon and the comment bar to onViewClicked through debouncing
 * listeners. unbind clears those fields and listeners and can succeed only once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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

public class ZxKnowledgeDetailActivity_ViewBinding implements Unbinder {
  public ZxKnowledgeDetailActivity target;

  public View praiseView;

  public View toCommentView;

  @UiThread
  public ZxKnowledgeDetailActivity_ViewBinding(ZxKnowledgeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxKnowledgeDetailActivity_ViewBinding(final ZxKnowledgeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    // The like icon is both a field and a click target, so it is looked up once and then cast;
    // praiseView keeps it so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The comment bar has no field in the activity; only its listener and the toCommentView
    // reference are kept.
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
    ZxKnowledgeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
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
