/*
 * Binds MyHomeFragment3's views from an inflated layout and routes their clicks back to it. The
 * constructor looks up each view by id in source and stores it in the fragment's fields. It gives
 * ten clickable views a debounced listener that forwards to target.onViewClicked, and keeps each
 * of those views in a field of its own. unbind reverses this: it nulls the fragment's view fields,
 * then removes every listener and drops the held views. The constructor must run on the UI thread,
 * and unbind may run once per binding; a second call throws.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyHomeFragment3_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it
   * already ran.
   */
  public MyHomeFragment3 target;

  /**
   * Each view field below holds a clickable view only so unbind can detach its listener later;
   * none of them is read anywhere else in this class.
   */
  public View viewMySecurityService;

  public View viewMyHouseService;

  public View viewMyCarService;

  public View viewMyFamily;

  public View viewHomeName;

  public View viewYardName;

  public View viewFamilyPosition;

  public View viewFamilyHealth;

  public View viewFamilyBirthday;

  public View viewHeader;

  @UiThread
  public MyHomeFragment3_ViewBinding(final MyHomeFragment3 target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener; it is
    // reassigned before each listener is set.
    View view;
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_head_icon, "field 'rivHeader'", RadiusImageView.class);
    target.rvMyFamily = Utils.findRequiredViewAsType(source, R.id.rv_my_family, "field 'rvMyFamily'", RecyclerView.class);
    target.rvMySecurityService = Utils.findRequiredViewAsType(source, R.id.rv_my_security_service, "field 'rvMySecurityService'", RecyclerView.class);
    target.rvMyHouseService = Utils.findRequiredViewAsType(source, R.id.rv_my_house_service, "field 'rvMyHouseService'", RecyclerView.class);
    target.rvMyCarService = Utils.findRequiredViewAsType(source, R.id.rv_my_car_service, "field 'rvMyCarService'", RecyclerView.class);
    // Views that are both a field and a click target are looked up untyped first, then cast, so
    // the same instance serves the field, the held reference and the listener.
    view = Utils.findRequiredView(source, R.id.ll_my_security_service, "field 'llMySecurityService' and method 'onViewClicked'");
    target.llMySecurityService = Utils.castView(view, R.id.ll_my_security_service, "field 'llMySecurityService'", LinearLayout.class);
    viewMySecurityService = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes it; the debouncing base drops a rapid second tap before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_house_service, "field 'llMyHouseService' and method 'onViewClicked'");
    target.llMyHouseService = Utils.castView(view, R.id.ll_my_house_service, "field 'llMyHouseService'", LinearLayout.class);
    viewMyHouseService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_car_service, "field 'llMyCarService' and method 'onViewClicked'");
    target.llMyCarService = Utils.castView(view, R.id.ll_my_car_service, "field 'llMyCarService'", LinearLayout.class);
    viewMyCarService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_family, "field 'llMyFamily' and method 'onViewClicked'");
    target.llMyFamily = Utils.castView(view, R.id.ll_my_family, "field 'llMyFamily'", LinearLayout.class);
    viewMyFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner is bound as a field only and gets no listener here.
    target.bannerMyHome = Utils.findRequiredViewAsType(source, R.id.banner_my_home, "field 'bannerMyHome'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_home_name, "field 'tvHomeName' and method 'onViewClicked'");
    target.tvHomeName = Utils.castView(view, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    viewHomeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yard_name, "field 'tvYardName' and method 'onViewClicked'");
    target.tvYardName = Utils.castView(view, R.id.tv_yard_name, "field 'tvYardName'", TextView.class);
    viewYardName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_family_position, "field 'tvFamilyPosition' and method 'onViewClicked'");
    target.tvFamilyPosition = Utils.castView(view, R.id.tv_family_position, "field 'tvFamilyPosition'", TextView.class);
    viewFamilyPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_family_health, "field 'tvFamilyHealth' and method 'onViewClicked'");
    target.tvFamilyHealth = Utils.castView(view, R.id.tv_family_health, "field 'tvFamilyHealth'", TextView.class);
    viewFamilyHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_family_birthday, "field 'tvFamilyBirthday' and method 'onViewClicked'");
    target.tvFamilyBirthday = Utils.castView(view, R.id.tv_family_birthday, "field 'tvFamilyBirthday'", TextView.class);
    viewFamilyBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three image views are fields only, with no click handling.
    target.ivNoBanner = Utils.findRequiredViewAsType(source, R.id.iv_no_banner, "field 'ivNoBanner'", ImageView.class);
    target.ivBirthdayRemind = Utils.findRequiredViewAsType(source, R.id.iv_birthday_remind, "field 'ivBirthdayRemind'", ImageView.class);
    target.ivHealthRemind = Utils.findRequiredViewAsType(source, R.id.iv_health_remind, "field 'ivHealthRemind'", ImageView.class);
    // The header row has no field on the fragment; it is looked up only to wire its click.
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'onViewClicked'");
    viewHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the fragment fields can still be cleared after this.target is nulled.
    MyHomeFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields keeps it from holding on to views of the layout being torn
    // down.
    target.rivHeader = null;
    target.rvMyFamily = null;
    target.rvMySecurityService = null;
    target.rvMyHouseService = null;
    target.rvMyCarService = null;
    target.llMySecurityService = null;
    target.llMyHouseService = null;
    target.llMyCarService = null;
    target.llMyFamily = null;
    target.bannerMyHome = null;
    target.tvHomeName = null;
    target.tvYardName = null;
    target.tvFamilyPosition = null;
    target.tvFamilyHealth = null;
    target.tvFamilyBirthday = null;
    target.ivNoBanner = null;
    target.ivBirthdayRemind = null;
    target.ivHealthRemind = null;

    // Each held view is non-null here because the constructor assigned all ten; removing the
    // listener breaks the view-to-fragment link the anonymous listener created.
    viewMySecurityService.setOnClickListener(null);
    viewMySecurityService = null;
    viewMyHouseService.setOnClickListener(null);
    viewMyHouseService = null;
    viewMyCarService.setOnClickListener(null);
    viewMyCarService = null;
    viewMyFamily.setOnClickListener(null);
    viewMyFamily = null;
    viewHomeName.setOnClickListener(null);
    viewHomeName = null;
    viewYardName.setOnClickListener(null);
    viewYardName = null;
    viewFamilyPosition.setOnClickListener(null);
    viewFamilyPosition = null;
    viewFamilyHealth.setOnClickListener(null);
    viewFamilyHealth = null;
    viewFamilyBirthday.setOnClickListener(null);
    viewFamilyBirthday = null;
    viewHeader.setOnClickListener(null);
    viewHeader = null;
  }
}
