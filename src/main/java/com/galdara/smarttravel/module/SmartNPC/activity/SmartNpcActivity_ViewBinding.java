/*
 * Connects SmartNpcActivity's public view fields to the views in its layout and sends taps on ten
 * of them to OnViewClicked. The constructor looks up each id in a root view, stores it into the
 * activity field and, for clickable views, also keeps the raw View and sets a debouncing listener.
 * unbind reverses this: it nulls every activity field, removes the listeners and drops the kept
 * references. It must run at most once per binding, since a second call throws.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;

public class SmartNpcActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null until unbind, which checks and clears it.
   */
  public SmartNpcActivity target;

  /**
   * Kept separately from the activity's fields so unbind can still remove listeners after those
   * fields are nulled.
   */
  public View ivBackView;

  public View llZxStudyView;

  public View llZxActiveView;

  public View llZxNoticeView;

  public View llZxDynamicView;

  public View llZxMemberView;

  public View tvAllMemberMienView;

  public View tvAllZxKnowledgeView;

  public View tvAllZxNewsView;

  public View ivVrView;

  @UiThread
  public SmartNpcActivity_ViewBinding(SmartNpcActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartNpcActivity_ViewBinding(final SmartNpcActivity target, View source) {
    this.target = target;

    View view;
    // Plain (non-clickable) views are looked up and type-checked in one step; the quoted text
    // appears in the exception when the id is missing or the type differs.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // Clickable views are found first as a raw View, kept for unbind, then cast for the activity
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // re-enabled, and that guard is shared across listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.ll_zx_study, "field 'llZxStudy' and method 'OnViewClicked'");
    target.llZxStudy = Utils.castView(view, R.id.ll_zx_study, "field 'llZxStudy'", LinearLayout.class);
    llZxStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // The ll_zx_knowledge1 view is stored in the field named llZxActive, so code using that field
    // gets this block.
    view = Utils.findRequiredView(source, R.id.ll_zx_knowledge1, "field 'llZxActive' and method 'OnViewClicked'");
    target.llZxActive = Utils.castView(view, R.id.ll_zx_knowledge1, "field 'llZxActive'", LinearLayout.class);
    llZxActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_notice, "field 'llZxNotice' and method 'OnViewClicked'");
    target.llZxNotice = Utils.castView(view, R.id.ll_zx_notice, "field 'llZxNotice'", LinearLayout.class);
    llZxNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_dynamic, "field 'llZxDynamic' and method 'OnViewClicked'");
    target.llZxDynamic = Utils.castView(view, R.id.ll_zx_dynamic, "field 'llZxDynamic'", LinearLayout.class);
    llZxDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_member, "field 'llZxMember' and method 'OnViewClicked'");
    target.llZxMember = Utils.castView(view, R.id.ll_zx_member, "field 'llZxMember'", LinearLayout.class);
    llZxMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // Sections, lists, the empty layout and the menu row have no click handlers and are only
    // assigned.
    target.llMemberMiens = Utils.findRequiredViewAsType(source, R.id.ll_member_miens, "field 'llMemberMiens'", LinearLayout.class);
    target.llZxKnowledge = Utils.findRequiredViewAsType(source, R.id.ll_zx_knowledge, "field 'llZxKnowledge'", LinearLayout.class);
    target.llZxNews = Utils.findRequiredViewAsType(source, R.id.ll_zx_news, "field 'llZxNews'", LinearLayout.class);
    target.rvMemberMien = Utils.findRequiredViewAsType(source, R.id.rv_member_mien, "field 'rvMemberMien'", RecyclerView.class);
    target.rvZxKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_zx_knowledge, "field 'rvZxKnowledge'", RecyclerView.class);
    target.rvZxNews = Utils.findRequiredViewAsType(source, R.id.rv_zx_news, "field 'rvZxNews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_member_mien, "field 'tvAllMemberMien' and method 'OnViewClicked'");
    target.tvAllMemberMien = Utils.castView(view, R.id.tv_all_member_mien, "field 'tvAllMemberMien'", TextView.class);
    tvAllMemberMienView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_zx_knowledge, "field 'tvAllZxKnowledge' and method 'OnViewClicked'");
    target.tvAllZxKnowledge = Utils.castView(view, R.id.tv_all_zx_knowledge, "field 'tvAllZxKnowledge'", TextView.class);
    tvAllZxKnowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_zx_news, "field 'tvAllZxNews' and method 'OnViewClicked'");
    target.tvAllZxNews = Utils.castView(view, R.id.tv_all_zx_news, "field 'tvAllZxNews'", TextView.class);
    tvAllZxNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llZxMenu = Utils.findRequiredViewAsType(source, R.id.ll_zx_menu, "field 'llZxMenu'", LinearLayout.class);
    // The VR icon is bound last; its tap reaches the same OnViewClicked switch as the others.
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'OnViewClicked'");
    target.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    ivVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartNpcActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity, even if a later step fails.
    this.target = null;

    // Nulling these fields releases the activity's hold on the view hierarchy.
    target.statusBar = null;
    target.ivBack = null;
    target.ivBanner = null;
    target.banner = null;
    target.llZxStudy = null;
    target.llZxActive = null;
    target.llZxNotice = null;
    target.llZxDynamic = null;
    target.llZxMember = null;
    target.llMemberMiens = null;
    target.llZxKnowledge = null;
    target.llZxNews = null;
    target.rvMemberMien = null;
    target.rvZxKnowledge = null;
    target.rvZxNews = null;
    target.tvAllMemberMien = null;
    target.tvAllZxKnowledge = null;
    target.tvAllZxNews = null;
    target.llEmpty = null;
    target.llZxMenu = null;
    target.ivVr = null;

    // Each listener captures the activity, so clearing them stops the views from keeping it
    // reachable; these references must be non-null, i.e. the constructor must have completed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llZxStudyView.setOnClickListener(null);
    llZxStudyView = null;
    llZxActiveView.setOnClickListener(null);
    llZxActiveView = null;
    llZxNoticeView.setOnClickListener(null);
    llZxNoticeView = null;
    llZxDynamicView.setOnClickListener(null);
    llZxDynamicView = null;
    llZxMemberView.setOnClickListener(null);
    llZxMemberView = null;
    tvAllMemberMienView.setOnClickListener(null);
    tvAllMemberMienView = null;
    tvAllZxKnowledgeView.setOnClickListener(null);
    tvAllZxKnowledgeView = null;
    tvAllZxNewsView.setOnClickListener(null);
    tvAllZxNewsView = null;
    ivVrView.setOnClickListener(null);
    ivVrView = null;
  }
}
