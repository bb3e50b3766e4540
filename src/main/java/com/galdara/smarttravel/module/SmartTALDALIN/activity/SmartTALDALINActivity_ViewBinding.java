/*
 * Links SmartTALDALINActivity's annotated fields to views found under a source view, and routes
 * ten clickable views to its OnViewClicked through debouncing listeners. The constructor finds
 * each id, casts it to the field's type and keeps the clickable views in its own fields. unbind
 * then nulls the target's fields first and detaches the listeners through those kept views.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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

public class SmartTALDALINActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a second unbind call then throws.
   */
  public SmartTALDALINActivity target;

  /**
   * The clickable views are kept here as well as on the target, so unbind can still remove their
   * listeners after the target fields are cleared.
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
  public SmartTALDALINActivity_ViewBinding(SmartTALDALINActivity target) {
    // Searches from the window's decor view, so every bound id must be present in the window
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartTALDALINActivity_ViewBinding(final SmartTALDALINActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is absent or the view has
    // another type.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // Clickable views are found once, cast into the target field and stored locally. Each gets a
    // DebouncingOnClickListener, which drops rapid repeat clicks before calling OnViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view along, and OnViewClicked switches on its id to
        // pick the action.
        target.OnViewClicked(p0);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.ll_zx_study, "field 'llZxStudy' and method 'OnViewClicked'");
    target.llZxStudy = Utils.castView(view, R.id.ll_zx_study, "field 'llZxStudy'", LinearLayout.class);
    llZxStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The id ll_zx_knowledge1 is bound to the field llZxActive; OnViewClicked opens the knowledge
    // list for it.
    view = Utils.findRequiredView(source, R.id.ll_zx_knowledge1, "field 'llZxActive' and method 'OnViewClicked'");
    target.llZxActive = Utils.castView(view, R.id.ll_zx_knowledge1, "field 'llZxActive'", LinearLayout.class);
    llZxActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_notice, "field 'llZxNotice' and method 'OnViewClicked'");
    target.llZxNotice = Utils.castView(view, R.id.ll_zx_notice, "field 'llZxNotice'", LinearLayout.class);
    llZxNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_dynamic, "field 'llZxDynamic' and method 'OnViewClicked'");
    target.llZxDynamic = Utils.castView(view, R.id.ll_zx_dynamic, "field 'llZxDynamic'", LinearLayout.class);
    llZxDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_member, "field 'llZxMember' and method 'OnViewClicked'");
    target.llZxMember = Utils.castView(view, R.id.ll_zx_member, "field 'llZxMember'", LinearLayout.class);
    llZxMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // These section containers have no listener; the list callbacks toggle their visibility, and
    // updateEmptyState reads it.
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
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_zx_knowledge, "field 'tvAllZxKnowledge' and method 'OnViewClicked'");
    target.tvAllZxKnowledge = Utils.castView(view, R.id.tv_all_zx_knowledge, "field 'tvAllZxKnowledge'", TextView.class);
    tvAllZxKnowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_zx_news, "field 'tvAllZxNews' and method 'OnViewClicked'");
    target.tvAllZxNews = Utils.castView(view, R.id.tv_all_zx_news, "field 'tvAllZxNews'", TextView.class);
    tvAllZxNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // llEmpty and llZxMenu are only shown or hidden by the activity, so they get no click
    // handling.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llZxMenu = Utils.findRequiredViewAsType(source, R.id.ll_zx_menu, "field 'llZxMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'OnViewClicked'");
    target.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    ivVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before any field is touched, so the check above catches a
    // repeated call before anything else changes.
    SmartTALDALINActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the stored views because the matching target fields were
    // nulled above. Each stored view is cleared right after its listener.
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
