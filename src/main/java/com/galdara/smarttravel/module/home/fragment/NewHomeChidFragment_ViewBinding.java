/*
 * Binds every view NewHomeChidFragment uses from the inflated source view and sends clicks on six
 * of them to the fragment's onClick. The constructor fills each target field from the view tree.
 * Views that get a click listener are also kept in this object's own fields, so unbind can remove
 * those listeners. unbind can run only once: it drops the target, nulls each field it set, then
 * detaches and forgets the six click views.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;

public class NewHomeChidFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the top of unbind relies on that.
   */
  public NewHomeChidFragment target;

  /**
   * These six fields keep the views that were given a click listener, because unbind needs them to
   * detach it. Two of them, aivToTop and ivAreaNameArrow, have no field on the target at all.
   */
  public View areaNameView;

  public View areaSecondNameArrowView;

  public View areaSecondNameView;

  public View sysMsgView;

  public View toTopView;

  public View areaNameArrowView;

  @UiThread
  public NewHomeChidFragment_ViewBinding(final NewHomeChidFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so that view is found once and
    // then cast.
    View view;
    // Each required lookup throws IllegalStateException when the id is missing from source or the
    // view has another type; the quoted text names the field in the message. Lookups run in this
    // order, so the first missing id stops all later ones.
    target.mItem1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'mItem1'", Button.class);
    target.mItem2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'mItem2'", Button.class);
    target.mItem3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'mItem3'", Button.class);
    target.mItem4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'mItem4'", Button.class);
    target.mItem5 = Utils.findRequiredViewAsType(source, R.id.item5, "field 'mItem5'", Button.class);
    target.mItem6 = Utils.findRequiredViewAsType(source, R.id.item6, "field 'mItem6'", Button.class);
    target.mItem7 = Utils.findRequiredViewAsType(source, R.id.item7, "field 'mItem7'", Button.class);
    target.mItem8 = Utils.findRequiredViewAsType(source, R.id.item8, "field 'mItem8'", Button.class);
    target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'mIvMsg'", AppCompatImageView.class);
    target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'mTopBanner'", ImageView.class);
    target.mWeatherPicture = Utils.findRequiredViewAsType(source, R.id.weather_picture, "field 'mWeatherPicture'", ImageView.class);
    target.mWeatherDescription = Utils.findRequiredViewAsType(source, R.id.weather_description, "field 'mWeatherDescription'", TextView.class);
    target.mWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.weather_temperature, "field 'mWeatherTemperature'", TextView.class);
    target.mAfantasticstoryBt = Utils.findRequiredViewAsType(source, R.id.aFantasticStory_bt, "field 'mAfantasticstoryBt'", ImageView.class);
    target.mAfantasticstoryTime = Utils.findRequiredViewAsType(source, R.id.aFantasticStory_time, "field 'mAfantasticstoryTime'", TextView.class);
    target.mAfantasticstoryTitle = Utils.findRequiredViewAsType(source, R.id.aFantasticStory_title, "field 'mAfantasticstoryTitle'", TextView.class);
    target.mTestBt = Utils.findRequiredViewAsType(source, R.id.test_bt, "field 'mTestBt'", Button.class);
    target.mShortvideo = Utils.findRequiredViewAsType(source, R.id.shortVideo, "field 'mShortvideo'", Button.class);
    // mProductpage is fetched as a FrameLayout, so the view with id productPage has to be one, or
    // a subclass of one, for the cast to pass.
    target.mProductpage = Utils.findRequiredViewAsType(source, R.id.productPage, "field 'mProductpage'", FrameLayout.class);
    target.mWebTopBtAgriculturalProducts = Utils.findRequiredViewAsType(source, R.id.web_top_bt_agricultural_products, "field 'mWebTopBtAgriculturalProducts'", ImageView.class);
    target.mWebTopBtGroupBuying = Utils.findRequiredViewAsType(source, R.id.web_top_bt_group_buying, "field 'mWebTopBtGroupBuying'", TextView.class);
    target.mWebTopBtInstantDeath = Utils.findRequiredViewAsType(source, R.id.web_top_bt_instant_death, "field 'mWebTopBtInstantDeath'", TextView.class);
    target.mWebTopBtShortVideo = Utils.findRequiredViewAsType(source, R.id.web_top_bt_short_video, "field 'mWebTopBtShortVideo'", TextView.class);
    // The carousel is cast to XBanner, so the view at carousel_banner has to be that class or a
    // subclass of it.
    target.mCarouselBanner = Utils.findRequiredViewAsType(source, R.id.carousel_banner, "field 'mCarouselBanner'", XBanner.class);
    target.mMsmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mMsmartrefreshlayout'", SmartRefreshLayout.class);
    target.mWeathermodule = Utils.findRequiredViewAsType(source, R.id.weatherModule, "field 'mWeathermodule'", LinearLayout.class);
    target.mTvUnreadmessage = Utils.findRequiredViewAsType(source, R.id.tv_unreadMessage, "field 'mTvUnreadmessage'", TextView.class);
    target.mMallOutlinkXczx = Utils.findRequiredViewAsType(source, R.id.mall_outlink_xczx, "field 'mMallOutlinkXczx'", ImageView.class);
    target.mMallOutlinkBdhy = Utils.findRequiredViewAsType(source, R.id.mall_outlink_bdhy, "field 'mMallOutlinkBdhy'", ImageView.class);
    target.mMallOutlinkScjs = Utils.findRequiredViewAsType(source, R.id.mall_outlink_scjs, "field 'mMallOutlinkScjs'", ImageView.class);
    target.mMallOutlinkShxh = Utils.findRequiredViewAsType(source, R.id.mall_outlink_shxh, "field 'mMallOutlinkShxh'", ImageView.class);
    target.mMallStaticBanner = Utils.findRequiredViewAsType(source, R.id.mall_static_banner, "field 'mMallStaticBanner'", ImageView.class);
    target.mLocalLife = Utils.findRequiredViewAsType(source, R.id.local_life, "field 'mLocalLife'", LinearLayout.class);
    // rvICityMenu is only bound here; this class sets no adapter or layout manager on it.
    target.rvICityMenu = Utils.findRequiredViewAsType(source, R.id.rvICityMenu, "field 'rvICityMenu'", RecyclerView.class);
    // Found without a type first because one view serves two bindings, the field atvAreaName and
    // the onClick method, as the description string says.
    view = Utils.findRequiredView(source, R.id.atvAreaName, "field 'atvAreaName' and method 'onClick'");
    // castView checks the view already found against AppCompatTextView and throws on a mismatch,
    // naming the field in the message.
    target.atvAreaName = Utils.castView(view, R.id.atvAreaName, "field 'atvAreaName'", AppCompatTextView.class);
    // Kept so unbind can clear the listener later.
    areaNameView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled, and otherwise passes it on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same target.onClick with the clicked view, so the view passed
        // in is the only thing that identifies the source.
        target.onClick(v);
      }
    });
    // Same pattern for the second-name arrow: one lookup, a cast to ImageView, and the listener
    // view kept in areaSecondNameArrowView.
    view = Utils.findRequiredView(source, R.id.ivAreaSecondNameArrow, "field 'ivAreaSecondNameArrow' and method 'onClick'");
    target.ivAreaSecondNameArrow = Utils.castView(view, R.id.ivAreaSecondNameArrow, "field 'ivAreaSecondNameArrow'", ImageView.class);
    areaSecondNameArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The second area name text gets its own field and listener, just like atvAreaName.
    view = Utils.findRequiredView(source, R.id.atvAreaSecondName, "field 'atvAreaSecondName' and method 'onClick'");
    target.atvAreaSecondName = Utils.castView(view, R.id.atvAreaSecondName, "field 'atvAreaSecondName'", AppCompatTextView.class);
    areaSecondNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain bindings with no listener resume here; they need no entry in the listener fields.
    target.ivAreaNameIcon = Utils.findRequiredViewAsType(source, R.id.ivAreaNameIcon, "field 'ivAreaNameIcon'", ImageView.class);
    target.ivAreaSecondNameIcon = Utils.findRequiredViewAsType(source, R.id.ivAreaSecondNameIcon, "field 'ivAreaSecondNameIcon'", ImageView.class);
    target.atvWeather = Utils.findRequiredViewAsType(source, R.id.atvWeather, "field 'atvWeather'", AppCompatTextView.class);
    // The system message icon is bound as an AppCompatImageView and also sends its clicks to
    // onClick.
    view = Utils.findRequiredView(source, R.id.aivSysMsg, "field 'aivSysMsg' and method 'onClick'");
    target.aivSysMsg = Utils.castView(view, R.id.aivSysMsg, "field 'aivSysMsg'", AppCompatImageView.class);
    sysMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    // These seven are bound with findRequiredView and no cast, so each field gets a plain View,
    // and any widget class at these ids passes.
    target.statusBar0 = Utils.findRequiredView(source, R.id.status_bar0, "field 'statusBar0'");
    target.localYellowPages = Utils.findRequiredView(source, R.id.localYellowPages, "field 'localYellowPages'");
    target.ruralRevitalization = Utils.findRequiredView(source, R.id.ruralRevitalization, "field 'ruralRevitalization'");
    target.mallSupermarket = Utils.findRequiredView(source, R.id.mallSupermarket, "field 'mallSupermarket'");
    target.associationOfChambersOfCommerce = Utils.findRequiredView(source, R.id.associationOfChambersOfCommerce, "field 'associationOfChambersOfCommerce'");
    target.administrativeErrands = Utils.findRequiredView(source, R.id.administrativeErrands, "field 'administrativeErrands'");
    target.localGovernment = Utils.findRequiredView(source, R.id.localGovernment, "field 'localGovernment'");
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.tv_weather_city = Utils.findRequiredViewAsType(source, R.id.tv_weather_city, "field 'tv_weather_city'", TextView.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'viewpager'", ViewPager.class);
    // Bound for the method only, so the description names no field and the target gets no
    // reference; toTopView is the only handle to this view.
    view = Utils.findRequiredView(source, R.id.aivToTop, "method 'onClick'");
    toTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The area name arrow also feeds onClick without a target field; areaNameArrowView is its only
    // handle.
    view = Utils.findRequiredView(source, R.id.ivAreaNameArrow, "method 'onClick'");
    areaNameArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and this.target is nulled first, so a repeat call hits the check below
    // with "Bindings already cleared" instead of running again.
    NewHomeChidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each target field the constructor set is nulled, so the fragment keeps no reference to the
    // views bound here.
    target.mItem1 = null;
    target.mItem2 = null;
    target.mItem3 = null;
    target.mItem4 = null;
    target.mItem5 = null;
    target.mItem6 = null;
    target.mItem7 = null;
    target.mItem8 = null;
    target.mIvMsg = null;
    target.mTopBanner = null;
    target.mWeatherPicture = null;
    target.mWeatherDescription = null;
    target.mWeatherTemperature = null;
    target.mAfantasticstoryBt = null;
    target.mAfantasticstoryTime = null;
    target.mAfantasticstoryTitle = null;
    target.mTestBt = null;
    target.mShortvideo = null;
    target.mProductpage = null;
    target.mWebTopBtAgriculturalProducts = null;
    target.mWebTopBtGroupBuying = null;
    target.mWebTopBtInstantDeath = null;
    target.mWebTopBtShortVideo = null;
    target.mCarouselBanner = null;
    target.mMsmartrefreshlayout = null;
    target.mWeathermodule = null;
    target.mTvUnreadmessage = null;
    target.mMallOutlinkXczx = null;
    target.mMallOutlinkBdhy = null;
    target.mMallOutlinkScjs = null;
    target.mMallOutlinkShxh = null;
    target.mMallStaticBanner = null;
    target.mLocalLife = null;
    target.rvICityMenu = null;
    target.atvAreaName = null;
    target.ivAreaSecondNameArrow = null;
    target.atvAreaSecondName = null;
    target.ivAreaNameIcon = null;
    target.ivAreaSecondNameIcon = null;
    target.atvWeather = null;
    target.aivSysMsg = null;
    target.tvMsgNum = null;
    target.statusBar0 = null;
    target.localYellowPages = null;
    target.ruralRevitalization = null;
    target.mallSupermarket = null;
    target.associationOfChambersOfCommerce = null;
    target.administrativeErrands = null;
    target.localGovernment = null;
    target.tv_weather = null;
    target.tv_weather_city = null;
    target.stLayout = null;
    target.viewpager = null;

    // Each kept click view loses its listener before its field is dropped, so a view that outlives
    // this binding no longer calls target.onClick.
    areaNameView.setOnClickListener(null);
    areaNameView = null;
    areaSecondNameArrowView.setOnClickListener(null);
    areaSecondNameArrowView = null;
    areaSecondNameView.setOnClickListener(null);
    areaSecondNameView = null;
    sysMsgView.setOnClickListener(null);
    sysMsgView = null;
    toTopView.setOnClickListener(null);
    toTopView = null;
    areaNameArrowView.setOnClickListener(null);
    areaNameArrowView = null;
  }
}
