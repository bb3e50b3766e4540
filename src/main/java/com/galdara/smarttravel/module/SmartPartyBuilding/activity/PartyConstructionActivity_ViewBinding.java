/*
 * Connects PartyConstructionActivity to its layout in the same way: required views under a root
 * are looked up by id, cast and stored into the activity's fields. Eight clickable views get a
 * debounced listener that calls the activity's single OnViewClicked with the clicked view. The
 * View fields remember those clickable views so unbind can detach their listeners. Construct the
 * binding after the layout is set, and call unbind exactly once.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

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
import com.galdara.smarttravel.widget.marqueeView.MarqueeView;
import com.stx.xhb.androidx.XBanner;

/**
 * A null target means unbind has already run.
 */
public class PartyConstructionActivity_ViewBinding implements Unbinder {
  public PartyConstructionActivity target;

  public View ivBackView;

  public View llPartyStudyView;

  public View llPartyActiveView;

  public View llPartyMemberView;

  public View llPartyFeeView;

  public View llPartyNoticeView;

  public View tvAllNewsView;

  public View llPartyVolunteerView;

  /**
   * Searches from the window's decor view, so setContentView must have run first or the required
   * lookups throw.
   */
  @UiThread
  public PartyConstructionActivity_ViewBinding(PartyConstructionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of a different class aborts with the quoted description instead of
   * leaving a field unset.
   */
  @UiThread
  public PartyConstructionActivity_ViewBinding(final PartyConstructionActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All eight listeners forward to the same OnViewClicked. The debouncing base class ignores
    // clicks until the main looper re-enables it after an accepted click, which drops rapid double
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // The marquee and the news list are bound as plain fields; filling them is left to the
    // activity.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
    target.rvPartyNews = Utils.findRequiredViewAsType(source, R.id.rv_party_news, "field 'rvPartyNews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_party_study, "field 'llPartyStudy' and method 'OnViewClicked'");
    target.llPartyStudy = Utils.castView(view, R.id.ll_party_study, "field 'llPartyStudy'", LinearLayout.class);
    llPartyStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_active, "field 'llPartyActive' and method 'OnViewClicked'");
    target.llPartyActive = Utils.castView(view, R.id.ll_party_active, "field 'llPartyActive'", LinearLayout.class);
    llPartyActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_member, "field 'llPartyMember' and method 'OnViewClicked'");
    target.llPartyMember = Utils.castView(view, R.id.ll_party_member, "field 'llPartyMember'", LinearLayout.class);
    llPartyMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_fee, "field 'llPartyFee' and method 'OnViewClicked'");
    target.llPartyFee = Utils.castView(view, R.id.ll_party_fee, "field 'llPartyFee'", LinearLayout.class);
    llPartyFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_notice, "field 'llPartyNotice' and method 'OnViewClicked'");
    target.llPartyNotice = Utils.castView(view, R.id.ll_party_notice, "field 'llPartyNotice'", LinearLayout.class);
    llPartyNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The empty-state container gets no listener and is only stored in the activity.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_news, "field 'tvAllNews' and method 'OnViewClicked'");
    target.tvAllNews = Utils.castView(view, R.id.tv_all_news, "field 'tvAllNews'", TextView.class);
    tvAllNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The volunteer row has no activity field, so llPartyVolunteerView is its only kept reference
    // and exists just for unbind.
    view = Utils.findRequiredView(source, R.id.ll_party_volunteer, "method 'OnViewClicked'");
    llPartyVolunteerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Drops the activity's view references and click listeners; calling it again throws because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartyConstructionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call stop at the check above.
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.ivBanner = null;
    target.banner = null;
    target.marqueeView = null;
    target.rvPartyNews = null;
    target.llPartyStudy = null;
    target.llPartyActive = null;
    target.llPartyMember = null;
    target.llPartyFee = null;
    target.llPartyNotice = null;
    target.llEmpty = null;
    target.tvAllNews = null;

    // Each listener captures the activity, so removing it before dropping the View keeps a
    // surviving view from holding the destroyed activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llPartyStudyView.setOnClickListener(null);
    llPartyStudyView = null;
    llPartyActiveView.setOnClickListener(null);
    llPartyActiveView = null;
    llPartyMemberView.setOnClickListener(null);
    llPartyMemberView = null;
    llPartyFeeView.setOnClickListener(null);
    llPartyFeeView = null;
    llPartyNoticeView.setOnClickListener(null);
    llPartyNoticeView = null;
    tvAllNewsView.setOnClickListener(null);
    tvAllNewsView = null;
    llPartyVolunteerView.setOnClickListener(null);
    llPartyVolunteerView = null;
  }
}
