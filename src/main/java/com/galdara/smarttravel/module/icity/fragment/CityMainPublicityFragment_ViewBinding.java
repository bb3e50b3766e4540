/*
 * Connects the views of CityMainPublicityFragment's layout to that fragment's fields, sends clicks
 * on eleven of them to the fragment's OnViewClicked method, and undoes all of this in unbind. The
 * constructor finds each view by id inside the source view, casts it to the field's type and
 * stores it on the target. Each clickable view is also kept in one of this object's own view
 * fields so that unbind can detach its listener later. unbind may run only once: afterwards the
 * fragment's view fields are null and a second call throws.
 */
package com.galdara.smarttravel.module.icity.fragment;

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

public class CityMainPublicityFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so a null value marks bindings that have
   * already been cleared.
   */
  public CityMainPublicityFragment target;

  /**
   * Clicked views are kept here as well as on the fragment because unbind nulls the fragment's
   * fields first and still needs these references to remove the listeners.
   */
  public View viewLlZxStudy;

  public View viewLlZxActive;

  public View viewLlZxNotice;

  public View viewLlZxDynamic;

  public View viewLlZxMember;

  public View viewTvAllMemberMien;

  public View viewTvAllZxKnowledge;

  public View viewTvAllZxNews;

  public View viewTvAllGoodThings;

  public View viewIvVr;

  /**
   * The join-now view has no field on the fragment, so this reference is the only one unbind can
   * use to clear its listener.
   */
  public View viewSbJoinNow;

  @UiThread
  public CityMainPublicityFragment_ViewBinding(CityMainPublicityFragment target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    View view;
    // Finding and casting are done in two steps so that the same untyped view can be cast into the
    // fragment field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_zx_study, "field 'llZxStudy' and method 'OnViewClicked'");
    target.llZxStudy = Utils.castView(view, R.id.ll_zx_study, "field 'llZxStudy'", LinearLayout.class);
    viewLlZxStudy = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable message has run on
    // the main thread, so a quick double tap reaches OnViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method and passes itself, so OnViewClicked has to
        // tell the views apart by id.
        target.OnViewClicked(v);
      }
    });
    // The id ll_zx_knowledge1 fills the field llZxActive, while the plain ll_zx_knowledge id
    // further down fills llZxKnowledge. The two ids differ only by the trailing 1.
    view = Utils.findRequiredView(source, R.id.ll_zx_knowledge1, "field 'llZxActive' and method 'OnViewClicked'");
    target.llZxActive = Utils.castView(view, R.id.ll_zx_knowledge1, "field 'llZxActive'", LinearLayout.class);
    viewLlZxActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_notice, "field 'llZxNotice' and method 'OnViewClicked'");
    target.llZxNotice = Utils.castView(view, R.id.ll_zx_notice, "field 'llZxNotice'", LinearLayout.class);
    viewLlZxNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_dynamic, "field 'llZxDynamic' and method 'OnViewClicked'");
    target.llZxDynamic = Utils.castView(view, R.id.ll_zx_dynamic, "field 'llZxDynamic'", LinearLayout.class);
    viewLlZxDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx_member, "field 'llZxMember' and method 'OnViewClicked'");
    target.llZxMember = Utils.castView(view, R.id.ll_zx_member, "field 'llZxMember'", LinearLayout.class);
    viewLlZxMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // These container and list views take no clicks, so each is found and cast in one step and
    // none is kept on this object.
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
    viewTvAllMemberMien = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_zx_knowledge, "field 'tvAllZxKnowledge' and method 'OnViewClicked'");
    target.tvAllZxKnowledge = Utils.castView(view, R.id.tv_all_zx_knowledge, "field 'tvAllZxKnowledge'", TextView.class);
    viewTvAllZxKnowledge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_zx_news, "field 'tvAllZxNews' and method 'OnViewClicked'");
    target.tvAllZxNews = Utils.castView(view, R.id.tv_all_zx_news, "field 'tvAllZxNews'", TextView.class);
    viewTvAllZxNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_good_things, "field 'tvAllGoodThings' and method 'OnViewClicked'");
    target.tvAllGoodThings = Utils.castView(view, R.id.tv_all_good_things, "field 'tvAllGoodThings'", TextView.class);
    viewTvAllGoodThings = view;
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
    viewIvVr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.tvDevelopment = Utils.findRequiredViewAsType(source, R.id.tvDevelopment, "field 'tvDevelopment'", TextView.class);
    target.tvKnowledge = Utils.findRequiredViewAsType(source, R.id.tvKnowledge, "field 'tvKnowledge'", TextView.class);
    target.ctlJoinNow = Utils.findRequiredViewAsType(source, R.id.ctlJoinNow, "field 'ctlJoinNow'", ConstraintLayout.class);
    // sbJoinNow is looked up only to attach the click handler. Its class is never checked and
    // nothing is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.sbJoinNow, "method 'OnViewClicked'");
    viewSbJoinNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this method to release these
   * bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the null check and the clearing use one snapshot. A second
    // call finds null and throws a clear error, instead of failing later on a null listener view.
    CityMainPublicityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the fragment no longer keeps the old views reachable, and any
    // later use of them fails at once with a NullPointerException.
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

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture the constructor's target, so leaving them attached would keep the view linked to the
    // fragment.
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
    viewTvAllGoodThings.setOnClickListener(null);
    viewTvAllGoodThings = null;
    viewIvVr.setOnClickListener(null);
    viewIvVr = null;
    viewSbJoinNow.setOnClickListener(null);
    viewSbJoinNow = null;
  }
}
