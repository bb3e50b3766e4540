/*
 * Wires ICityFragment4's layout. Eight menu rows are stored into its LinearLayout fields, and
 * twelve views in all get a debounced click listener that forwards to its single onViewClicked,
 * which switches on the view id. The four image tiles get only a listener, with no target field.
 * Each clickable view is also kept in a field here so unbind can detach its listener after the
 * target is released. The constructor must run on the UI thread once the layout exists, and unbind
 * may be called only once.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ICityFragment4_ViewBinding implements Unbinder {
  public ICityFragment4 target;

  public View viewMenuZxzx;

  public View viewMenuBszn;

  public View viewMenuTjl;

  public View viewMenuZwxx;

  public View viewMenuZcfg;

  public View viewMenu12345;

  public View viewMenuQfqz;

  public View viewMenuAfzs;

  public View viewDantutor;

  public View viewPartyConstruction;

  public View viewPublicity;

  public View viewVolunteer;

  /**
   * Each findRequiredView fails at once with the quoted description if the id is not in source. A
   * layout edit that drops one of these ids therefore breaks binding at construction rather than
   * at the first click.
   */
  @UiThread
  public ICityFragment4_ViewBinding(final ICityFragment4 target, View source) {
    this.target = target;

    View view;
    // For rows that are both fields and click targets, one lookup feeds castView and
    // setOnClickListener, so both refer to the same view object; castView fails if the view is not
    // a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_menu_zxzx, "field 'llMenuZxzx' and method 'onViewClicked'");
    target.llMenuZxzx = Utils.castView(view, R.id.ll_menu_zxzx, "field 'llMenuZxzx'", LinearLayout.class);
    viewMenuZxzx = view;
    // The listener is debounced, so a rapid repeated tap does not reach onViewClicked a second
    // time. Every listener below forwards to the same method, which tells the tiles apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_bszn, "field 'llMenuBszn' and method 'onViewClicked'");
    target.llMenuBszn = Utils.castView(view, R.id.ll_menu_bszn, "field 'llMenuBszn'", LinearLayout.class);
    viewMenuBszn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_tjl, "field 'llMenuTjl' and method 'onViewClicked'");
    target.llMenuTjl = Utils.castView(view, R.id.ll_menu_tjl, "field 'llMenuTjl'", LinearLayout.class);
    viewMenuTjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_zwxx, "field 'llMenuZwxx' and method 'onViewClicked'");
    target.llMenuZwxx = Utils.castView(view, R.id.ll_menu_zwxx, "field 'llMenuZwxx'", LinearLayout.class);
    viewMenuZwxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_zcfg, "field 'llMenuZcfg' and method 'onViewClicked'");
    target.llMenuZcfg = Utils.castView(view, R.id.ll_menu_zcfg, "field 'llMenuZcfg'", LinearLayout.class);
    viewMenuZcfg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_12345, "field 'llMenu12345' and method 'onViewClicked'");
    target.llMenu12345 = Utils.castView(view, R.id.ll_menu_12345, "field 'llMenu12345'", LinearLayout.class);
    viewMenu12345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_qfqz, "field 'llMenuQfqz' and method 'onViewClicked'");
    target.llMenuQfqz = Utils.castView(view, R.id.ll_menu_qfqz, "field 'llMenuQfqz'", LinearLayout.class);
    viewMenuQfqz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_afzs, "field 'llMenuAfzs' and method 'onViewClicked'");
    target.llMenuAfzs = Utils.castView(view, R.id.ll_menu_afzs, "field 'llMenuAfzs'", LinearLayout.class);
    viewMenuAfzs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image tiles have no bound field in the target, so the description names only the method,
    // and the view is kept only in this object's field.
    view = Utils.findRequiredView(source, R.id.iv_party_construction, "method 'onViewClicked'");
    viewPartyConstruction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_publicity, "method 'onViewClicked'");
    viewPublicity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_volunteer, "method 'onViewClicked'");
    viewVolunteer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dantutor, "method 'onViewClicked'");
    viewDantutor = view;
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
    ICityFragment4 target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight row fields exist on the target; the four image tiles are released below
    // through this object's own fields.
    target.llMenuZxzx = null;
    target.llMenuBszn = null;
    target.llMenuTjl = null;
    target.llMenuZwxx = null;
    target.llMenuZcfg = null;
    target.llMenu12345 = null;
    target.llMenuQfqz = null;
    target.llMenuAfzs = null;

    // Clearing each listener drops the anonymous listener that captures target, so the twelve
    // views no longer keep the fragment reachable after unbind.
    viewMenuZxzx.setOnClickListener(null);
    viewMenuZxzx = null;
    viewMenuBszn.setOnClickListener(null);
    viewMenuBszn = null;
    viewMenuTjl.setOnClickListener(null);
    viewMenuTjl = null;
    viewMenuZwxx.setOnClickListener(null);
    viewMenuZwxx = null;
    viewMenuZcfg.setOnClickListener(null);
    viewMenuZcfg = null;
    viewMenu12345.setOnClickListener(null);
    viewMenu12345 = null;
    viewMenuQfqz.setOnClickListener(null);
    viewMenuQfqz = null;
    viewMenuAfzs.setOnClickListener(null);
    viewMenuAfzs = null;
    viewPartyConstruction.setOnClickListener(null);
    viewPartyConstruction = null;
    viewPublicity.setOnClickListener(null);
    viewPublicity = null;
    viewVolunteer.setOnClickListener(null);
    viewVolunteer = null;
    viewDantutor.setOnClickListener(null);
    viewDantutor = null;
  }
}
