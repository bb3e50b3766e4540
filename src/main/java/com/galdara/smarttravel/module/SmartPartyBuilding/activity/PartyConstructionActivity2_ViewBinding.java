/*
 * Connects PartyConstructionActivity2 to its inflated layout. The constructor looks up every
 * required view by id under a root view, casts it to the declared widget type and stores it in the
 * activity's fields. It also wires eleven clickable views to a debounced listener that forwards to
 * the activity's OnViewClicked. The eleven View fields keep those clickable views so that unbind
 * can later detach their listeners. Construct the binding once the activity's layout is in place,
 * and call unbind once when the activity is torn down; the binding cannot be used after that.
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

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.CustomViewPager;
import com.stx.xhb.androidx.XBanner;

/**
 * Holds the bound activity until unbind clears it; a null target marks the binding as spent.
 */
public class PartyConstructionActivity2_ViewBinding implements Unbinder {
  public PartyConstructionActivity2 target;

  /**
   * Kept only so unbind can remove the click listener from the back image; each View field below
   * follows the same pattern for its own view.
   */
  public View ivBackView;

  public View tvAllPartyLessonsView;

  public View tvAllPartyHistoryDocView;

  public View tvAllPartyNewsView;

  public View llPartyStudyView;

  public View llPartyMemberView;

  public View llPartyNewsView;

  public View llPartyNoticeView;

  public View ivVrView;

  public View tvSecretaryClassView;

  public View llPartyDocView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set, otherwise every required lookup below fails.
   */
  @UiThread
  public PartyConstructionActivity2_ViewBinding(PartyConstructionActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from source, or its view is not of the requested class, the lookup throws
   * with the quoted description. The whole binding then fails rather than leaving a field null.
   */
  @UiThread
  public PartyConstructionActivity2_ViewBinding(final PartyConstructionActivity2 target,
      View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is fetched into it once, cast into the activity
    // field, remembered in its own View field and given its listener before the next lookup
    // overwrites it.
    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main looper re-enables it after an
    // accepted click, so rapid double taps are dropped. Every listener here calls the same
    // OnViewClicked, so the activity must tell the clicks apart from the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.rvPartyActive = Utils.findRequiredViewAsType(source, R.id.rv_party_active, "field 'rvPartyActive'", RecyclerView.class);
    target.rvPartyLessons = Utils.findRequiredViewAsType(source, R.id.rv_party_lessons, "field 'rvPartyLessons'", RecyclerView.class);
    target.rvPartyHistoryDoc = Utils.findRequiredViewAsType(source, R.id.rv_party_history_doc, "field 'rvPartyHistoryDoc'", RecyclerView.class);
    target.rvPartyNews = Utils.findRequiredViewAsType(source, R.id.rv_party_news, "field 'rvPartyNews'", RecyclerView.class);
    // This "all" link is bound as a field only and, unlike its three siblings below, gets no click
    // listener here.
    target.tvAllPartyActive = Utils.findRequiredViewAsType(source, R.id.tv_all_party_active, "field 'tvAllPartyActive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_party_lessons, "field 'tvAllPartyLessons' and method 'OnViewClicked'");
    target.tvAllPartyLessons = Utils.castView(view, R.id.tv_all_party_lessons, "field 'tvAllPartyLessons'", TextView.class);
    tvAllPartyLessonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_party_history_doc, "field 'tvAllPartyHistoryDoc' and method 'OnViewClicked'");
    target.tvAllPartyHistoryDoc = Utils.castView(view, R.id.tv_all_party_history_doc, "field 'tvAllPartyHistoryDoc'", TextView.class);
    tvAllPartyHistoryDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_party_news, "field 'tvAllPartyNews' and method 'OnViewClicked'");
    target.tvAllPartyNews = Utils.castView(view, R.id.tv_all_party_news, "field 'tvAllPartyNews'", TextView.class);
    tvAllPartyNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_study, "field 'llPartyStudy' and method 'OnViewClicked'");
    target.llPartyStudy = Utils.castView(view, R.id.ll_party_study, "field 'llPartyStudy'", LinearLayout.class);
    llPartyStudyView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_party_news, "field 'llPartyNews' and method 'OnViewClicked'");
    target.llPartyNews = Utils.castView(view, R.id.ll_party_news, "field 'llPartyNews'", LinearLayout.class);
    llPartyNewsView = view;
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
    // Plain field bindings with no listeners; the activity reads or toggles these containers
    // itself.
    target.llPartyNews1 = Utils.findRequiredViewAsType(source, R.id.ll_party_news1, "field 'llPartyNews1'", LinearLayout.class);
    target.llPartyActives = Utils.findRequiredViewAsType(source, R.id.ll_party_actives, "field 'llPartyActives'", LinearLayout.class);
    target.llPartyLessons = Utils.findRequiredViewAsType(source, R.id.ll_party_lessons, "field 'llPartyLessons'", LinearLayout.class);
    target.llPartyHistoryDoc = Utils.findRequiredViewAsType(source, R.id.ll_party_history_doc, "field 'llPartyHistoryDoc'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llPartyMenu = Utils.findRequiredViewAsType(source, R.id.ll_party_menu, "field 'llPartyMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'OnViewClicked'");
    target.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    ivVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The field names differ from their ids (stLayout, vp_contentFastLib), so renaming an id in
    // the layout must be matched in these lookups.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", CustomViewPager.class);
    target.llSecretaryClass = Utils.findRequiredViewAsType(source, R.id.ll_secretary_class, "field 'llSecretaryClass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_secretary_class, "field 'tvSecretaryClass' and method 'OnViewClicked'");
    target.tvSecretaryClass = Utils.castView(view, R.id.tv_secretary_class, "field 'tvSecretaryClass'", TextView.class);
    tvSecretaryClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.rvSecretaryClass = Utils.findRequiredViewAsType(source, R.id.rv_secretary_class, "field 'rvSecretaryClass'", RecyclerView.class);
    // Bound for the click only: the activity has no field for this row, and llPartyDocView is the
    // only reference kept to it, used by unbind.
    view = Utils.findRequiredView(source, R.id.ll_party_doc, "method 'OnViewClicked'");
    llPartyDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and the click listeners; a second call throws because
   * target was already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartyConstructionActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work makes a repeated call stop at the check above
    // instead of touching fields that are already null.
    this.target = null;

    // Nulling every field set in the constructor lets the destroyed activity's views be collected
    // even if the activity object is still referenced.
    target.statusBar = null;
    target.ivBack = null;
    target.ivBanner = null;
    target.banner = null;
    target.rvPartyActive = null;
    target.rvPartyLessons = null;
    target.rvPartyHistoryDoc = null;
    target.rvPartyNews = null;
    target.tvAllPartyActive = null;
    target.tvAllPartyLessons = null;
    target.tvAllPartyHistoryDoc = null;
    target.tvAllPartyNews = null;
    target.llPartyStudy = null;
    target.llPartyMember = null;
    target.llPartyNews = null;
    target.llPartyNotice = null;
    target.llPartyNews1 = null;
    target.llPartyActives = null;
    target.llPartyLessons = null;
    target.llPartyHistoryDoc = null;
    target.llEmpty = null;
    target.llPartyMenu = null;
    target.ivVr = null;
    target.tablayout = null;
    target.viewpager = null;
    target.llSecretaryClass = null;
    target.tvSecretaryClass = null;
    target.rvSecretaryClass = null;

    // Listeners are removed before each View reference is dropped because every anonymous listener
    // captures the activity as target. A view that outlives unbind would otherwise keep the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllPartyLessonsView.setOnClickListener(null);
    tvAllPartyLessonsView = null;
    tvAllPartyHistoryDocView.setOnClickListener(null);
    tvAllPartyHistoryDocView = null;
    tvAllPartyNewsView.setOnClickListener(null);
    tvAllPartyNewsView = null;
    llPartyStudyView.setOnClickListener(null);
    llPartyStudyView = null;
    llPartyMemberView.setOnClickListener(null);
    llPartyMemberView = null;
    llPartyNewsView.setOnClickListener(null);
    llPartyNewsView = null;
    llPartyNoticeView.setOnClickListener(null);
    llPartyNoticeView = null;
    ivVrView.setOnClickListener(null);
    ivVrView = null;
    tvSecretaryClassView.setOnClickListener(null);
    tvSecretaryClassView = null;
    llPartyDocView.setOnClickListener(null);
    llPartyDocView = null;
  }
}
