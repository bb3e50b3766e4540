/*
 * Connects ZxNoticeDetailsActivity to its layout. The constructor finds each required view by id
 * in the source view, which defaults to the window's decor view, and stores it in the activity's
 * fields. It also sends clicks on the praise icon and the comment button to onViewClicked through
 * debouncing listeners. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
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

public class ZxNoticeDetailsActivity_ViewBinding implements Unbinder {
  public ZxNoticeDetailsActivity target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners.
   */
  public View praiseView;

  public View toCommentView;

  @UiThread
  public ZxNoticeDetailsActivity_ViewBinding(ZxNoticeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxNoticeDetailsActivity_ViewBinding(final ZxNoticeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    // The praise view is looked up once and used twice: cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    // The comment button has no field of its own; it is found only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "method 'onViewClicked'");
    toCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxNoticeDetailsActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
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
