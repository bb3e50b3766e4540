/*
 * Attaches a CityMainSmartTALDALINFragment to the views under source in the constructor and
 * detaches it in unbind. Each of the 21 target fields is filled by a Utils lookup that also checks
 * the view's type. Nine of those views also get a DebouncingOnClickListener and are held in a
 * field of their own. unbind may run only once, after the constructor has finished: it clears
 * target, nulls all 21 fragment fields, and then removes and drops the nine listeners.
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

/**
 * Binds the views of CityMainSmartTALDALINFragment and routes every clickable one to
 * target.OnViewClicked. The clickable views are also kept here so unbind can detach their
 * listeners.
 */
public class CityMainSmartTALDALINFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind. A null value here is what makes a second
   * unbind throw.
   */
  public CityMainSmartTALDALINFragment target;

  /**
   * Set once in the constructor and nulled in unbind. unbind calls setOnClickListener on each of
   * these nine fields without a null check, so they must all have been assigned.
   */
  public View viewLlZxStudy;

  public View viewLlZxActive;

  public View viewLlZxNotice;

  public View viewLlZxDynamic;

  public View viewLlZxMember;

  public View viewTvAllMemberMien;

  public View viewTvAllZxKnowledge;

  public View viewTvAllZxNews;

  public View viewIvVr;

  @UiThread
  public CityMainSmartTALDALINFragment_ViewBinding(CityMainSmartTALDALINFragment target, View source) {
    this.target = target;

    // This local is reused for each clickable view: the view is found once, cast into the target
    // field, kept in its own field and then given a listener.
    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // For each clickable view, findRequiredView is followed by a separate castView because the
    // uncast view is also what gets kept and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_zx_study, "field 'llZxStudy' and method 'OnViewClicked'");
    target.llZxStudy = Utils.castView(view, R.id.ll_zx_study, "field 'llZxStudy'", LinearLayout.class);
    viewLlZxStudy = view;
    // The listener forwards the clicked view to OnViewClicked, which distinguishes the nine
    // sources by their view id. All nine listeners can therefore share one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The view with id ll_zx_knowledge1 is stored in the field llZxActive, so the field and id
    // names do not match here.
    view = Utils.findRequiredView(source, R.id.ll_zx_knowledge1, "field 'llZxActive' and method 'OnViewClicked'");
    target.llZxActive = Utils.castView(view, R.id.ll_zx_knowledge1, "field 'llZxActive'", LinearLayout.class);
    viewLlZxActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_notice, "field 'llZxNotice' and method 'OnViewClicked'");
    target.llZxNotice = Utils.castView(view, R.id.ll_zx_notice, "field 'llZxNotice'", LinearLayout.class);
    viewLlZxNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_dynamic, "field 'llZxDynamic' and method 'OnViewClicked'");
    target.llZxDynamic = Utils.castView(view, R.id.ll_zx_dynamic, "field 'llZxDynamic'", LinearLayout.class);
    viewLlZxDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_member, "field 'llZxMember' and method 'OnViewClicked'");
    target.llZxMember = Utils.castView(view, R.id.ll_zx_member, "field 'llZxMember'", LinearLayout.class);
    viewLlZxMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // These six views are only looked up and typed; they get no listener and need no field of
    // their own.
    target.llMemberMiens = Utils.findRequiredViewAsType(source, R.id.ll_member_miens, "field 'llMemberMiens'", LinearLayout.class);
    target.llZxKnowledge = Utils.findRequiredViewAsType(source, R.id.ll_zx_knowledge, "field 'llZxKnowledge'", LinearLayout.class);
    target.llZxNews = Utils.findRequiredViewAsType(source, R.id.ll_zx_news, "field 'llZxNews'", LinearLayout.class);
    target.rvMemberMien = Utils.findRequiredViewAsType(source, R.id.rv_member_mien, "field 'rvMemberMien'", RecyclerView.class);
    target.rvZxKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_zx_knowledge, "field 'rvZxKnowledge'", RecyclerView.class);
    target.rvZxNews = Utils.findRequiredViewAsType(source, R.id.rv_zx_news, "field 'rvZxNews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_member_mien, "field 'tvAllMemberMien' and method 'OnViewClicked'");
    target.tvAllMemberMien = Utils.castView(view, R.id.tv_all_member_mien, "field 'tvAllMemberMien'", TextView.class);
    viewTvAllMemberMien = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_zx_knowledge, "field 'tvAllZxKnowledge' and method 'OnViewClicked'");
    target.tvAllZxKnowledge = Utils.castView(view, R.id.tv_all_zx_knowledge, "field 'tvAllZxKnowledge'", TextView.class);
    viewTvAllZxKnowledge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_zx_news, "field 'tvAllZxNews' and method 'OnViewClicked'");
    target.tvAllZxNews = Utils.castView(view, R.id.tv_all_zx_news, "field 'tvAllZxNews'", TextView.class);
    viewTvAllZxNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llZxMenu = Utils.findRequiredViewAsType(source, R.id.ll_zx_menu, "field 'llZxMenu'", LinearLayout.class);
    // ivVr is both a bound field and a click source. Its listener is removed along with the other
    // eight in unbind.
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'OnViewClicked'");
    target.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    viewIvVr = view;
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
    // The target is copied to a local before the field is cleared, so the remaining steps still
    // reach the fragment while any further unbind call throws IllegalStateException.
    CityMainSmartTALDALINFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the views, so none of them can be
    // used through the fragment after unbind.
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

    // Each listener captured the constructor's target parameter, so clearing it removes the view's
    // path back to the fragment, which nulling this.target alone does not.
    viewLlZxStudy.setOnClickListener(null);
    viewLlZxStudy = null;
    viewLlZxActive.setOnClickListener(null);
    viewLlZxActive = null;
    viewLlZxNotice.setOnClickListener(null);
    viewLlZxNotice = null;
    viewLlZxDynamic.setOnClickListener(null);
    viewLlZxDynamic = null;
    viewLlZxMember.setOnClickListener(null);
    viewLlZxMember = null;
    viewTvAllMemberMien.setOnClickListener(null);
    viewTvAllMemberMien = null;
    viewTvAllZxKnowledge.setOnClickListener(null);
    viewTvAllZxKnowledge = null;
    viewTvAllZxNews.setOnClickListener(null);
    viewTvAllZxNews = null;
    viewIvVr.setOnClickListener(null);
    viewIvVr = null;
  }
}
