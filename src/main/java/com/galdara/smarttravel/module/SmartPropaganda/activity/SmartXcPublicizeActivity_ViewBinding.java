/*
 * Binds the views of SmartXcPublicizeActivity's layout to its fields, wires up click handling, and
 * later tears both down. The one-argument constructor passes the decor view to the two-argument
 * constructor. That constructor looks up each id under source, casts the view, and assigns it to a
 * field on target. For the twelve clickable views it also keeps the raw View in this binding and
 * attaches a listener that forwards to target.OnViewClicked. unbind reverses all of this once: it
 * nulls the target fields, detaches each stored listener and drops the stored views, so it must
 * follow construction and cannot run twice.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;

public class SmartXcPublicizeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and cleared by unbind, which
   * treats null here as a sign that the bindings were already released.
   */
  public SmartXcPublicizeActivity target;

  /**
   * Raw views are kept only so unbind can remove the listeners attached to them. Each listener
   * captures target, so a listener left attached keeps the activity reachable from its view.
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
  public View tvAllGoodThingsView;
  public View ivVrView;
  public View sbJoinNowView;

  /**
   * Uses the decor view as the search root, so the whole window is searched and the activity's
   * content must already be set when this runs.
   */
  @UiThread
  public SmartXcPublicizeActivity_ViewBinding(SmartXcPublicizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, throws
   * IllegalStateException with the quoted description, so the layout must contain every id bound
   * below.
   */
  @UiThread
  public SmartXcPublicizeActivity_ViewBinding(final SmartXcPublicizeActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // Clickable views are found as a plain View first and cast second, so the uncast view can be
    // stored for unbind. The description names both the field and OnViewClicked, so an error
    // points to both bindings.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. Every clickable
    // view in this binding forwards to the same OnViewClicked, which must tell them apart by the
    // id of v.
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
    // The llZxActive field is bound from id ll_zx_knowledge1, while llZxKnowledge below comes from
    // ll_zx_knowledge. Renaming either id in the layout means changing the matching lookup here.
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
    // These containers and lists get no listener, so no raw View is stored for them and unbind
    // only nulls their fields.
    target.llMemberMiens = Utils.findRequiredViewAsType(source, R.id.ll_member_miens, "field 'llMemberMiens'", LinearLayout.class);
    target.llZxKnowledge = Utils.findRequiredViewAsType(source, R.id.ll_zx_knowledge, "field 'llZxKnowledge'", LinearLayout.class);
    target.llZxNews = Utils.findRequiredViewAsType(source, R.id.ll_zx_news, "field 'llZxNews'", LinearLayout.class);
    target.llGoodThings = Utils.findRequiredViewAsType(source, R.id.ll_good_things, "field 'llGoodThings'", LinearLayout.class);
    target.rvMemberMien = Utils.findRequiredViewAsType(source, R.id.rv_member_mien, "field 'rvMemberMien'", RecyclerView.class);
    target.rvZxKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_zx_knowledge, "field 'rvZxKnowledge'", RecyclerView.class);
    target.rvZxNews = Utils.findRequiredViewAsType(source, R.id.rv_zx_news, "field 'rvZxNews'", RecyclerView.class);
    target.rvGoodsThings = Utils.findRequiredViewAsType(source, R.id.rv_good_things, "field 'rvGoodsThings'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_all_good_things, "field 'tvAllGoodThings' and method 'OnViewClicked'");
    target.tvAllGoodThings = Utils.castView(view, R.id.tv_all_good_things, "field 'tvAllGoodThings'", TextView.class);
    tvAllGoodThingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llZxMenu = Utils.findRequiredViewAsType(source, R.id.ll_zx_menu, "field 'llZxMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'OnViewClicked'");
    target.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    ivVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.tvDevelopment = Utils.findRequiredViewAsType(source, R.id.tvDevelopment, "field 'tvDevelopment'", TextView.class);
    target.tvKnowledge = Utils.findRequiredViewAsType(source, R.id.tvKnowledge, "field 'tvKnowledge'", TextView.class);
    target.ctlJoinNow = Utils.findRequiredViewAsType(source, R.id.ctlJoinNow, "field 'ctlJoinNow'", ConstraintLayout.class);
    // sbJoinNow has no field on target; it is looked up only so the listener can be attached. Its
    // description mentions only the method, so a missing id is reported against OnViewClicked.
    view = Utils.findRequiredView(source, R.id.sbJoinNow, "method 'OnViewClicked'");
    sbJoinNowView = view;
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
    // Copies target to a local and clears the field before any other work. A second call then
    // finds null and throws instead of touching views that were already released.
    SmartXcPublicizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; after this, any of these
    // fields read from the activity yields null.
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
    target.llGoodThings = null;
    target.rvMemberMien = null;
    target.rvZxKnowledge = null;
    target.rvZxNews = null;
    target.rvGoodsThings = null;
    target.tvAllMemberMien = null;
    target.tvAllZxKnowledge = null;
    target.tvAllZxNews = null;
    target.tvAllGoodThings = null;
    target.llEmpty = null;
    target.llZxMenu = null;
    target.ivVr = null;
    target.tvDevelopment = null;
    target.tvKnowledge = null;
    target.ctlJoinNow = null;

    // Listeners are removed through the stored views rather than target's fields, because those
    // fields were just cleared and sbJoinNow never had one.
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
    tvAllGoodThingsView.setOnClickListener(null);
    tvAllGoodThingsView = null;
    ivVrView.setOnClickListener(null);
    ivVrView = null;
    sbJoinNowView.setOnClickListener(null);
    sbJoinNowView = null;
  }
}
