/*
 * Binds the views of a MineFragment5 layout to the fragment's fields and sends taps on eleven of
 * them to the fragment's single onViewClicked handler, following ButterKnife's Unbinder contract.
 * The constructor looks up each view in the source tree by resource id and stores sixteen typed
 * references on the target. For each clickable view it also keeps the raw view in a field of this
 * class, so the listener can be removed later. unbind reverses that work once: it nulls those
 * fragment fields and detaches every listener, and a second call throws.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MineFragment5_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. It is set back to null by unbind, and that null is how
   * a repeated unbind is detected.
   */
  public MineFragment5 target;

  /**
   * Each view* field holds a view that got a click listener and exists only so unbind can detach
   * it. The last five, from viewPhotoAlbum on, have no matching field on the fragment, so these
   * are their only references.
   */
  public View viewNoLogin;

  public View viewToCompleteInfo;

  public View viewToAuthHouse;

  public View viewMyFamily;

  public View viewResidentForHelp;

  public View viewVoluteerRescue;

  public View viewPhotoAlbum;

  public View viewMyHome;

  public View viewFamilyProtect;

  public View viewTenantsManage;

  public View viewVisitorRecord;

  /**
   * Must run on the main thread, since it reads views and sets listeners. Each lookup throws if
   * the id is missing from source or the view has the wrong type, and the quoted description names
   * the field or method in the error. A failure partway leaves the earlier target fields already
   * assigned.
   */
  @UiThread
  public MineFragment5_ViewBinding(final MineFragment5 target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.rvMyFamily = Utils.findRequiredViewAsType(source, R.id.rv_my_family, "field 'rvMyFamily'", RecyclerView.class);
    target.clHouseCard = Utils.findRequiredViewAsType(source, R.id.cl_house_card, "field 'clHouseCard'", ConstraintLayout.class);
    // Reused for each clickable view: the view is looked up once, cast to the field's type,
    // remembered for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_no_login, "field 'llNoLogin' and method 'onViewClicked'");
    target.llNoLogin = Utils.castView(view, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    viewNoLogin = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has re-enabled
    // clicks, so a quick double tap runs the handler once. The anonymous listener captures the
    // final target parameter, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call this same handler with the tapped view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_complete_info, "field 'llToCompleteInfo' and method 'onViewClicked'");
    target.llToCompleteInfo = Utils.castView(view, R.id.ll_to_complete_info, "field 'llToCompleteInfo'", LinearLayout.class);
    viewToCompleteInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_auth_house, "field 'llToAuthHouse' and method 'onViewClicked'");
    target.llToAuthHouse = Utils.castView(view, R.id.ll_to_auth_house, "field 'llToAuthHouse'", LinearLayout.class);
    viewToAuthHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // clMyFamily is only stored and gets no listener, unlike llMyFamily right after it.
    target.clMyFamily = Utils.findRequiredViewAsType(source, R.id.cl_my_family, "field 'clMyFamily'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_family, "field 'llMyFamily' and method 'onViewClicked'");
    target.llMyFamily = Utils.castView(view, R.id.ll_my_family, "field 'llMyFamily'", LinearLayout.class);
    viewMyFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The banner, text and image views in this run are display-only: stored on the fragment with
    // no click handling.
    target.bannerMyHome = Utils.findRequiredViewAsType(source, R.id.banner_my_home, "field 'bannerMyHome'", XBanner.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvYardName = Utils.findRequiredViewAsType(source, R.id.tv_yard_name, "field 'tvYardName'", TextView.class);
    target.tvNoHouse = Utils.findRequiredViewAsType(source, R.id.tv_no_house, "field 'tvNoHouse'", TextView.class);
    target.ivNoBanner = Utils.findRequiredViewAsType(source, R.id.iv_no_banner, "field 'ivNoBanner'", ImageView.class);
    target.llHelpAndRescue = Utils.findRequiredViewAsType(source, R.id.ll_help_and_rescue, "field 'llHelpAndRescue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_resident_for_help, "field 'ivResidentForHelp' and method 'onViewClicked'");
    target.ivResidentForHelp = Utils.castView(view, R.id.iv_resident_for_help, "field 'ivResidentForHelp'", ImageView.class);
    viewResidentForHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voluteer_rescue, "field 'ivVoluteerRescue' and method 'onViewClicked'");
    target.ivVoluteerRescue = Utils.castView(view, R.id.iv_voluteer_rescue, "field 'ivVoluteerRescue'", ImageView.class);
    viewVoluteerRescue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views only get a listener; the fragment has no field for them, which is why
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_photo_album, "method 'onViewClicked'");
    viewPhotoAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_home, "method 'onViewClicked'");
    viewMyHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_protect, "method 'onViewClicked'");
    viewFamilyProtect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tenants_manage, "method 'onViewClicked'");
    viewTenantsManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visitor_record, "method 'onViewClicked'");
    viewVisitorRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's sixteen view references so the released view tree is not held by the
    // fragment.
    target.statusBar = null;
    target.rvMyFamily = null;
    target.clHouseCard = null;
    target.llNoLogin = null;
    target.llToCompleteInfo = null;
    target.llToAuthHouse = null;
    target.clMyFamily = null;
    target.llMyFamily = null;
    target.bannerMyHome = null;
    target.tvHomeName = null;
    target.tvYardName = null;
    target.tvNoHouse = null;
    target.ivNoBanner = null;
    target.llHelpAndRescue = null;
    target.ivResidentForHelp = null;
    target.ivVoluteerRescue = null;

    // Detaches each listener, which would otherwise keep the fragment reachable from the views
    // through the captured target, then drops this binding's own reference. Every view* field set
    // in the constructor needs a matching pair of lines here.
    viewNoLogin.setOnClickListener(null);
    viewNoLogin = null;
    viewToCompleteInfo.setOnClickListener(null);
    viewToCompleteInfo = null;
    viewToAuthHouse.setOnClickListener(null);
    viewToAuthHouse = null;
    viewMyFamily.setOnClickListener(null);
    viewMyFamily = null;
    viewResidentForHelp.setOnClickListener(null);
    viewResidentForHelp = null;
    viewVoluteerRescue.setOnClickListener(null);
    viewVoluteerRescue = null;
    viewPhotoAlbum.setOnClickListener(null);
    viewPhotoAlbum = null;
    viewMyHome.setOnClickListener(null);
    viewMyHome = null;
    viewFamilyProtect.setOnClickListener(null);
    viewFamilyProtect = null;
    viewTenantsManage.setOnClickListener(null);
    viewTenantsManage = null;
    viewVisitorRecord.setOnClickListener(null);
    viewVisitorRecord = null;
  }
}
