/*
 * Binds MyHomeFragment4's views and clicks. The constructor assigns seven view fields of the
 * fragment and wires nine views, each through a debounced listener, to the fragment's
 * onViewClicked, holding each wired view so unbind can detach it. Only ll_my_family is both a
 * field and a click target; the other eight are looked up just for their clicks. unbind clears the
 * fragment fields and the listeners once, and a repeat call throws. The click ids match the
 * @OnClick set on onViewClicked, which dispatches on the view id.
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

public class MyHomeFragment4_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject a second call.
   */
  public MyHomeFragment4 target;

  /**
   * Held only so unbind can remove the listener; the fragment has no field for the eight views
   * held after this one.
   */
  public View viewMyFamily;

  public View viewPhotoAlbum;

  public View viewFamilyProtect;

  public View viewTenantsManage;

  public View viewVisitorRecord;

  public View viewMenuAfbj;

  public View viewMenuAfsb;

  public View viewMenuWjjk;

  public View viewMenuQt;

  @UiThread
  public MyHomeFragment4_ViewBinding(final MyHomeFragment4 target, View source) {
    this.target = target;

    View view;
    // statusBar is taken untyped as a plain View, whose height the fragment later changes; a
    // missing id throws here, naming the field.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.rvMyFamily = Utils.findRequiredViewAsType(source, R.id.rv_my_family, "field 'rvMyFamily'", RecyclerView.class);
    // Looked up once untyped and then cast, so the field, the held reference and the listener
    // share one instance.
    view = Utils.findRequiredView(source, R.id.ll_my_family, "field 'llMyFamily' and method 'onViewClicked'");
    target.llMyFamily = Utils.castView(view, R.id.ll_my_family, "field 'llMyFamily'", LinearLayout.class);
    viewMyFamily = view;
    // The listener captures target, keeping the fragment reachable from the view until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerMyHome = Utils.findRequiredViewAsType(source, R.id.banner_my_home, "field 'bannerMyHome'", XBanner.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvYardName = Utils.findRequiredViewAsType(source, R.id.tv_yard_name, "field 'tvYardName'", TextView.class);
    target.ivNoBanner = Utils.findRequiredViewAsType(source, R.id.iv_no_banner, "field 'ivNoBanner'", ImageView.class);
    // No fragment field exists for this view or the menu views after it; each is looked up only
    // for its click.
    view = Utils.findRequiredView(source, R.id.iv_photo_album, "method 'onViewClicked'");
    viewPhotoAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_family_protect, "method 'onViewClicked'");
    viewFamilyProtect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tenants_manage, "method 'onViewClicked'");
    viewTenantsManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_visitor_record, "method 'onViewClicked'");
    viewVisitorRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_afbj, "method 'onViewClicked'");
    viewMenuAfbj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_afsb, "method 'onViewClicked'");
    viewMenuAfsb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_wjjk, "method 'onViewClicked'");
    viewMenuWjjk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_qt, "method 'onViewClicked'");
    viewMenuQt = view;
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
    MyHomeFragment4 target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled before the listeners are removed, using the local copy kept
    // above.
    target.statusBar = null;
    target.rvMyFamily = null;
    target.llMyFamily = null;
    target.bannerMyHome = null;
    target.tvHomeName = null;
    target.tvYardName = null;
    target.ivNoBanner = null;

    // All nine held views were assigned in the constructor, so none is null here; removing each
    // listener releases the fragment reference it captured.
    viewMyFamily.setOnClickListener(null);
    viewMyFamily = null;
    viewPhotoAlbum.setOnClickListener(null);
    viewPhotoAlbum = null;
    viewFamilyProtect.setOnClickListener(null);
    viewFamilyProtect = null;
    viewTenantsManage.setOnClickListener(null);
    viewTenantsManage = null;
    viewVisitorRecord.setOnClickListener(null);
    viewVisitorRecord = null;
    viewMenuAfbj.setOnClickListener(null);
    viewMenuAfbj = null;
    viewMenuAfsb.setOnClickListener(null);
    viewMenuAfsb = null;
    viewMenuWjjk.setOnClickListener(null);
    viewMenuWjjk = null;
    viewMenuQt.setOnClickListener(null);
    viewMenuQt = null;
  }
}
