/*
 * Wires the views of an ICity7Fragment layout into that fragment's fields and sends taps on six of
 * those views to the fragment's onClick. The constructor looks up each view in source by id and
 * casts it where the fragment keeps a typed field. It keeps the six clickable views in its own
 * fields so that unbind can detach their listeners later. unbind may run once: it nulls the
 * fragment's view fields, clears the listeners and drops every reference it holds.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.ImageView;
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
import com.galdara.smarttravel.R;

public class ICity7Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  public ICity7Fragment target;

  /**
   * Each *View field holds a view that was given a click listener here, so unbind can remove it.
   */
  public View atvAreaNameView;

  public View ivAreaSecondNameArrowView;

  public View atvAreaSecondNameView;

  public View aivSysMsgView;

  public View aivToTopView;

  public View ivAreaNameArrowView;

  @UiThread
  public ICity7Fragment_ViewBinding(final ICity7Fragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is missing from source or the
    // view has another type, so removing or retyping one of these ids breaks binding at
    // construction.
    target.rvICityMenu = Utils.findRequiredViewAsType(source, R.id.rvICityMenu, "field 'rvICityMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.atvAreaName, "field 'atvAreaName' and method 'onClick'");
    target.atvAreaName = Utils.castView(view, R.id.atvAreaName, "field 'atvAreaName'", AppCompatTextView.class);
    atvAreaNameView = view;
    // The debouncing listener suppresses rapid repeat taps before it forwards them. All six
    // clickable views share the one target.onClick, which has to tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAreaSecondNameArrow, "field 'ivAreaSecondNameArrow' and method 'onClick'");
    target.ivAreaSecondNameArrow = Utils.castView(view, R.id.ivAreaSecondNameArrow, "field 'ivAreaSecondNameArrow'", ImageView.class);
    ivAreaSecondNameArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvAreaSecondName, "field 'atvAreaSecondName' and method 'onClick'");
    target.atvAreaSecondName = Utils.castView(view, R.id.atvAreaSecondName, "field 'atvAreaSecondName'", AppCompatTextView.class);
    atvAreaSecondNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAreaNameIcon = Utils.findRequiredViewAsType(source, R.id.ivAreaNameIcon, "field 'ivAreaNameIcon'", ImageView.class);
    target.ivAreaSecondNameIcon = Utils.findRequiredViewAsType(source, R.id.ivAreaSecondNameIcon, "field 'ivAreaSecondNameIcon'", ImageView.class);
    target.atvWeather = Utils.findRequiredViewAsType(source, R.id.atvWeather, "field 'atvWeather'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.aivSysMsg, "field 'aivSysMsg' and method 'onClick'");
    target.aivSysMsg = Utils.castView(view, R.id.aivSysMsg, "field 'aivSysMsg'", AppCompatImageView.class);
    aivSysMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    // statusBar0 is bound as a plain View, with no cast.
    target.statusBar0 = Utils.findRequiredView(source, R.id.status_bar0, "field 'statusBar0'");
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'viewpager'", ViewPager.class);
    // Bound for clicks only: the fragment has no field for this view, so aivToTopView is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.aivToTop, "method 'onClick'");
    aivToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAreaNameArrow, "method 'onClick'");
    ivAreaNameArrowView = view;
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
    ICity7Fragment target = this.target;
    // A null target means unbind already ran; throwing here keeps a second call from touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it holding views after its view is torn down.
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
    target.stLayout = null;
    target.viewpager = null;

    // Each listener is removed before its holder is dropped, so these views no longer call back
    // into the fragment.
    atvAreaNameView.setOnClickListener(null);
    atvAreaNameView = null;
    ivAreaSecondNameArrowView.setOnClickListener(null);
    ivAreaSecondNameArrowView = null;
    atvAreaSecondNameView.setOnClickListener(null);
    atvAreaSecondNameView = null;
    aivSysMsgView.setOnClickListener(null);
    aivSysMsgView = null;
    aivToTopView.setOnClickListener(null);
    aivToTopView = null;
    ivAreaNameArrowView.setOnClickListener(null);
    ivAreaNameArrowView = null;
  }
}
