/*
 * Wires the views of LifeStewardActivity's layout into the activity's fields and sends clicks from
 * four views to its onViewClicked, then undoes all of it in unbind. The four clickable views are
 * also kept in this object's own fields, so unbind can still detach their listeners after the
 * target's fields are nulled. unbind may run only once per instance.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class LifeStewardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is how a second unbind is detected.
   */
  public LifeStewardActivity target;

  public View viewIvBack;

  public View viewLlMakeMoney;

  public View viewAivShowAll;

  public View viewBtnSearch;

  @UiThread
  public LifeStewardActivity_ViewBinding(LifeStewardActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeStewardActivity_ViewBinding(final LifeStewardActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // The quoted string only labels the error Utils raises when the id is missing; the same view
    // is then cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All four debouncing listeners call the same onViewClicked with the tapped view, so the
    // activity has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // btn_search has no field on the target, so it is referenced only here until unbind.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_make_money, "method 'onViewClicked'");
    viewLlMakeMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivShowAll, "method 'onViewClicked'");
    viewAivShowAll = view;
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
    LifeStewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.etSearch = null;
    target.stLayout = null;
    target.viewPager = null;
    target.viewBottom = null;

    // Listeners are removed through the kept views because the target fields were already nulled
    // above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewLlMakeMoney.setOnClickListener(null);
    viewLlMakeMoney = null;
    viewAivShowAll.setOnClickListener(null);
    viewAivShowAll = null;
  }
}
