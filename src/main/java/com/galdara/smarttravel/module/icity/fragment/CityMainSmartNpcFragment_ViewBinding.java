/*
 * Looks up views in the fragment's layout by resource id, stores them in the fragment's fields,
 * and sends taps on nine of them to the fragment's OnViewClicked. The constructor does every
 * lookup and attaches the click listeners. It also keeps each clickable view in a field of its
 * own. Calls must come in order: the constructor first, then unbind exactly once. The fragment
 * field being non-null is the only sign that bindings are still live.
 */
package com.galdara.smarttravel.module.icity.fragment;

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

public class CityMainSmartNpcFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null here as "already cleared" and refuses to run
   * again.
   */
  public CityMainSmartNpcFragment fragment;

  /**
   * Each clickable view is kept here as well as in the fragment. This lets unbind still reach it
   * to remove its listener after the fragment's own fields have been nulled.
   */
  public View llZxStudyView;

  public View llZxActiveView;

  public View llZxNoticeView;

  public View llZxDynamicView;

  public View llZxMemberView;

  public View tvAllMemberMienView;

  public View tvAllZxKnowledgeView;

  public View tvAllZxNewsView;

  public View ivVrView;

  /**
   * Every required lookup fails with an exception if the id is missing from source or the view has
   * the wrong type, and the quoted description names the field in the message. The whole
   * constructor is meant to run on the UI thread.
   */
  @UiThread
  public CityMainSmartNpcFragment_ViewBinding(final CityMainSmartNpcFragment fragment, View source) {
    this.fragment = fragment;
    // Holds the raw result of each two-step lookup, so one variable serves every clickable view in
    // turn.
    View view;
    fragment.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    fragment.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    fragment.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    fragment.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // Clickable views are found and cast in two steps so that the untyped View can also be kept
    // and given a listener. The description names both the field and the method, so an error for a
    // missing view points at both.
    view = Utils.findRequiredView(source, R.id.ll_zx_study, "field 'llZxStudy' and method 'OnViewClicked'");
    fragment.llZxStudy = Utils.castView(view, R.id.ll_zx_study, "field 'llZxStudy'", LinearLayout.class);
    llZxStudyView = view;
    // The listener is a debouncing one, so rapid repeat taps are collapsed. It captures the final
    // fragment parameter, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.OnViewClicked(view);
      }
    });
    // This id ends in 1 and is separate from ll_zx_knowledge, which is bound to llZxKnowledge
    // further down. The two bindings must not be swapped.
    view = Utils.findRequiredView(source, R.id.ll_zx_knowledge1, "field 'llZxActive' and method 'OnViewClicked'");
    fragment.llZxActive = Utils.castView(view, R.id.ll_zx_knowledge1, "field 'llZxActive'", LinearLayout.class);
    llZxActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.OnViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_notice, "field 'llZxNotice' and method 'OnViewClicked'");
    fragment.llZxNotice = Utils.castView(view, R.id.ll_zx_notice, "field 'llZxNotice'", LinearLayout.class);
    llZxNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.OnViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_dynamic, "field 'llZxDynamic' and method 'OnViewClicked'");
    fragment.llZxDynamic = Utils.castView(view, R.id.ll_zx_dynamic, "field 'llZxDynamic'", LinearLayout.class);
    llZxDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.OnViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_member, "field 'llZxMember' and method 'OnViewClicked'");
    fragment.llZxMember = Utils.castView(view, R.id.ll_zx_member, "field 'llZxMember'", LinearLayout.class);
    llZxMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.OnViewClicked(view);
      }
    });
    // Views bound without a listener only fill a fragment field, so unbind just nulls that field
    // and needs no kept copy.
    fragment.llMemberMiens = Utils.findRequiredViewAsType(source, R.id.ll_member_miens, "field 'llMemberMiens'", LinearLayout.class);
    fragment.llZxKnowledge = Utils.findRequiredViewAsType(source, R.id.ll_zx_knowledge, "field 'llZxKnowledge'", LinearLayout.class);
    fragment.llZxNews = Utils.findRequiredViewAsType(source, R.id.ll_zx_news, "field 'llZxNews'", LinearLayout.class);
    fragment.rvMemberMien = Utils.findRequiredViewAsType(source, R.id.rv_member_mien, "field 'rvMemberMien'", RecyclerView.class);
    fragment.rvZxKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_zx_knowledge, "field 'rvZxKnowledge'", RecyclerView.class);
    fragment.rvZxNews = Utils.findRequiredViewAsType(source, R.id.rv_zx_news, "field 'rvZxNews'", RecyclerView.class);
    // The three "all" text views share the same handler as the menu rows. OnViewClicked has to
    // tell them apart by the clicked view's id, since every listener passes only the view.
    view = Utils.findRequiredView(source, R.id.tv_all_member_mien, "field 'tvAllMemberMien' and method 'OnViewClicked'");
    fragment.tvAllMemberMien = Utils.castView(view, R.id.tv_all_member_mien, "field 'tvAllMemberMien'", TextView.class);
    tvAllMemberMienView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.OnViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_zx_knowledge, "field 'tvAllZxKnowledge' and method 'OnViewClicked'");
    fragment.tvAllZxKnowledge = Utils.castView(view, R.id.tv_all_zx_knowledge, "field 'tvAllZxKnowledge'", TextView.class);
    tvAllZxKnowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.OnViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_zx_news, "field 'tvAllZxNews' and method 'OnViewClicked'");
    fragment.tvAllZxNews = Utils.castView(view, R.id.tv_all_zx_news, "field 'tvAllZxNews'", TextView.class);
    tvAllZxNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.OnViewClicked(view);
      }
    });
    fragment.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    fragment.llZxMenu = Utils.findRequiredViewAsType(source, R.id.ll_zx_menu, "field 'llZxMenu'", LinearLayout.class);
    // ivVr is the last of the nine clickable views. Adding another one means adding a matching
    // field here and a matching line in unbind.
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'OnViewClicked'");
    fragment.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    ivVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.OnViewClicked(view);
      }
    });
  }

  /**
   * Subclasses that override this must call the super method so the fragment fields and listeners
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CityMainSmartNpcFragment fragment = this.fragment;
    // A second call throws, so each binding can be unbound only once.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so that this binding no longer counts as live while the rest of the teardown
    // runs.
    this.fragment = null;
    fragment.statusBar = null;
    fragment.ivBack = null;
    fragment.ivBanner = null;
    fragment.banner = null;
    fragment.llZxStudy = null;
    fragment.llZxActive = null;
    fragment.llZxNotice = null;
    fragment.llZxDynamic = null;
    fragment.llZxMember = null;
    fragment.llMemberMiens = null;
    fragment.llZxKnowledge = null;
    fragment.llZxNews = null;
    fragment.rvMemberMien = null;
    fragment.rvZxKnowledge = null;
    fragment.rvZxNews = null;
    fragment.tvAllMemberMien = null;
    fragment.tvAllZxKnowledge = null;
    fragment.tvAllZxNews = null;
    fragment.llEmpty = null;
    fragment.llZxMenu = null;
    fragment.ivVr = null;

    // Removing each listener drops the anonymous class that holds the fragment. Without this, the
    // views would keep the fragment reachable after its view is gone.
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
