/*
 * Binds the article detail screen's views by id into the activity's fields and wires seven
 * clickable views to the activity's single onViewClicked handler. The constructor looks up every
 * view from one root view and keeps its own reference to each clickable view. unbind later uses
 * those references to detach the listeners, then nulls them and the activity's fields. Binding
 * happens once in the constructor and can be undone exactly once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class CommunityBBSArticleDetailActivity_ViewBinding implements Unbinder {
  public CommunityBBSArticleDetailActivity target;

  /**
   * Each of the seven *View fields keeps a clickable view so unbind can remove its listener, even
   * where the activity has no field for that view.
   */
  public View llToCommentView;

  public View ivVoteUpView;

  public View ivCollectView;

  public View llTitleView;

  public View atvFocusView;

  public View aivMoreActionView;

  public View goBackView;

  @UiThread
  public CommunityBBSArticleDetailActivity_ViewBinding(
      CommunityBBSArticleDetailActivity target) {
    // Uses the window's decor view as the root, so ids are resolved across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityBBSArticleDetailActivity_ViewBinding(
      final CommunityBBSArticleDetailActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception whose message includes the quoted description when
    // the id is not in the layout, so a missing view stops binding at once instead of leaving a
    // null field.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    // castView checks the found view against the declared type and reports the field name if the
    // type differs.
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    llToCommentView = view;
    // The debouncing listener lets rapid repeated taps collapse instead of each reaching the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so onViewClicked must tell the clicks apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote_up, "field 'ivVoteUp' and method 'onViewClicked'");
    target.ivVoteUp = Utils.castView(view, R.id.iv_vote_up, "field 'ivVoteUp'", ImageView.class);
    ivVoteUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.atvTitle = Utils.findRequiredViewAsType(source, R.id.atvTitle, "field 'atvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llTitle, "field 'llTitle' and method 'onViewClicked'");
    target.llTitle = Utils.castView(view, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    llTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvFocus, "field 'atvFocus' and method 'onViewClicked'");
    target.atvFocus = Utils.castView(view, R.id.atvFocus, "field 'atvFocus'", AppCompatTextView.class);
    atvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aivHeader = Utils.findRequiredViewAsType(source, R.id.aivHeader, "field 'aivHeader'", AppCompatImageView.class);
    target.atvName = Utils.findRequiredViewAsType(source, R.id.atvName, "field 'atvName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.aivMoreAction, "field 'aivMoreAction' and method 'onViewClicked'");
    target.aivMoreAction = Utils.castView(view, R.id.aivMoreAction, "field 'aivMoreAction'", AppCompatImageView.class);
    aivMoreActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets only a click listener and no field on the activity, so goBackView is
    // the only reference used to detach it.
    view = Utils.findRequiredView(source, R.id.aivGoBack, "method 'onViewClicked'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityBBSArticleDetailActivity target = this.target;
    // A second unbind throws instead of clearing fields on an activity that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer marks the activity as
    // bound.
    this.target = null;

    target.statusBar = null;
    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.ivVoteUp = null;
    target.ivCollect = null;
    target.atvTitle = null;
    target.llTitle = null;
    target.atvFocus = null;
    target.aivHeader = null;
    target.atvName = null;
    target.aivMoreAction = null;

    // Removing each listener drops the anonymous listener objects, which capture the activity,
    // from the views.
    llToCommentView.setOnClickListener(null);
    llToCommentView = null;
    ivVoteUpView.setOnClickListener(null);
    ivVoteUpView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    llTitleView.setOnClickListener(null);
    llTitleView = null;
    atvFocusView.setOnClickListener(null);
    atvFocusView = null;
    aivMoreActionView.setOnClickListener(null);
    aivMoreActionView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
