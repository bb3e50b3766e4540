/*
 * Binds PostingDetailActivity's views by id from a source view: title, author, detail text, photo
 * and comment lists, refresh and scroll containers, and the like and collect icons. Five clickable
 * areas (share, comment, like, favourite and to-comment) all route taps to the activity's
 * onViewClicked, which tells them apart by view id. The one-argument constructor uses the window's
 * decor view as the source. unbind nulls every bound field on the activity, removes the five
 * listeners, and throws IllegalStateException if called again.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PostingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  public PostingDetailActivity target;

  /**
   * The five clickable views are held here only so unbind can detach their listeners.
   */
  public View viewShare;

  public View viewComment;

  public View viewDianzan;

  public View viewCollect;

  public View viewToComment;

  @UiThread
  public PostingDetailActivity_ViewBinding(PostingDetailActivity target) {
    // Uses the whole window as the source, so the activity's content view must be set before this
    // runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostingDetailActivity_ViewBinding(final PostingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not the given class, so
    // the layout must define these ids with matching types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    // Each clickable area is found, cast to its field type, stored for unbind and given a
    // debounced listener that passes the tapped view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here ll_comment is a clickable area, whereas PostingDetailActivity1 binds the same id as a
    // plain LinearLayout with no listener.
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianzan, "field 'llDianzan' and method 'onViewClicked'");
    target.llDianzan = Utils.castView(view, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
    viewDianzan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    // llToComment is a LinearLayout in this activity, while PostingDetailActivity1 binds the same
    // id as a RadiusTextView.
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
    viewToComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only plain lookups follow, with no listeners, so unbind needs nothing beyond nulling these
    // fields.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind throws instead of running on an
    // activity whose views are already null.
    this.target = null;

    target.tvTitle = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvDetail = null;
    target.rvPhoto = null;
    target.llShare = null;
    target.llComment = null;
    target.llDianzan = null;
    target.llCollect = null;
    target.rvComment = null;
    target.llToComment = null;
    target.refreshLayout = null;
    target.scrollview = null;
    target.ivDianzan = null;
    target.ivCollect = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity after unbind.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewDianzan.setOnClickListener(null);
    viewDianzan = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewToComment.setOnClickListener(null);
    viewToComment = null;
  }
}
