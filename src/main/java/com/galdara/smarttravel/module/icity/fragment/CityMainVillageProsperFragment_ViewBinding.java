/*
 * Connects CityMainVillageProsperFragment to its inflated views: the constructor looks up each
 * view by id in the source view, casts it and stores it in the fragment's matching field. The two
 * tab containers also get click listeners that forward to onViewClicked. unbind reverses this by
 * clearing the target, setting every bound field to null and detaching both click listeners. The
 * fields are usable only between the constructor and unbind.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.CustomViewPager;
import com.stx.xhb.androidx.XBanner;

public class CityMainVillageProsperFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second call to unbind then finds null and throws.
   */
  public CityMainVillageProsperFragment target;

  /**
   * The tab views are kept here so unbind can detach their listeners after the fragment's own
   * fields are cleared.
   */
  public View rlConsumeView;

  public View rlInfoView;

  @UiThread
  public CityMainVillageProsperFragment_ViewBinding(final CityMainVillageProsperFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is not found in source or the
    // view has the wrong type.
    target.mArticleList = Utils.findRequiredViewAsType(source, R.id.article_List, "field 'mArticleList'", FrameLayout.class);
    target.nsScrollView = Utils.findRequiredViewAsType(source, R.id.ns_scroll_view, "field 'nsScrollView'", NestedScrollView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvRuralMenu = Utils.findRequiredViewAsType(source, R.id.rvRuralMenu, "field 'rvRuralMenu'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.ruralBanner, "field 'banner'", XBanner.class);
    target.aivBannerBg = Utils.findRequiredViewAsType(source, R.id.aivBannerBg, "field 'aivBannerBg'", AppCompatImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    // The view is looked up once, cast into the fragment field and stored here, so the field and
    // the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.rlConsume, "field 'rlConsume' and method 'onViewClicked'");
    target.rlConsume = Utils.castView(view, R.id.rlConsume, "field 'rlConsume'", RelativeLayout.class);
    rlConsumeView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding the
    // tapped view, whose id onViewClicked uses to pick the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlInfo, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rlInfo, "field 'rlInfo'", RelativeLayout.class);
    rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tvConsume, "field 'tvConsume'", TextView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tvInformation, "field 'tvInformation'", TextView.class);
    target.vConsumeTag = Utils.findRequiredView(source, R.id.vConsumeTag, "field 'vConsumeTag'");
    target.vInfoTag = Utils.findRequiredView(source, R.id.vInfoTag, "field 'vInfoTag'");
    target.culturalTravelList = Utils.findRequiredViewAsType(source, R.id.rv_cultural_travel_list, "field 'culturalTravelList'", RecyclerView.class);
    target.tvCulturalTravelAll = Utils.findRequiredViewAsType(source, R.id.tv_cultural_travel_all, "field 'tvCulturalTravelAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityMainVillageProsperFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's banner null checks detect the unbound state.
    target.mArticleList = null;
    target.nsScrollView = null;
    target.smartLayout = null;
    target.rvRuralMenu = null;
    target.banner = null;
    target.aivBannerBg = null;
    target.tvLocation = null;
    target.viewPager = null;
    target.rlConsume = null;
    target.rlInfo = null;
    target.tvConsume = null;
    target.tvInformation = null;
    target.vConsumeTag = null;
    target.vInfoTag = null;
    target.culturalTravelList = null;
    target.tvCulturalTravelAll = null;

    // Detaching the listeners removes their references to the fragment.
    rlConsumeView.setOnClickListener(null);
    rlConsumeView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
  }
}
