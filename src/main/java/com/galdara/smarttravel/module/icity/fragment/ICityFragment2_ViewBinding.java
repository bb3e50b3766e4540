/*
 * Connects ICityFragment2's annotated view fields and click handler to a view hierarchy and later
 * undoes this. The constructor looks up each required id in source, casts it and stores it in the
 * target. For the merchants and safe-knowledge rows it also keeps the view and installs a
 * debouncing listener that forwards to onViewClicked. unbind reverses all of this and works only
 * once.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;

public class ICityFragment2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ICityFragment2 target;

  private View merchantsView;

  private View safeKnowledgeView;

  @UiThread
  public ICityFragment2_ViewBinding(final ICityFragment2 target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerICity, "field 'banner'", XBanner.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    // The description string names both the field and the method so that a missing-view error
    // points at both.
    view = Utils.findRequiredView(source, R.id.llMerchants, "field 'llMerchants' and method 'onViewClicked'");
    target.llMerchants = Utils.castView(view, R.id.llMerchants, "field 'llMerchants'", LinearLayout.class);
    // Kept so unbind can detach the click listener.
    merchantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSafeKnowledge, "field 'llSafeKnowledge' and method 'onViewClicked'");
    target.llSafeKnowledge = Utils.castView(view, R.id.llSafeKnowledge, "field 'llSafeKnowledge'", LinearLayout.class);
    safeKnowledgeView = view;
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
    ICityFragment2 target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.stLayout = null;
    target.viewpager = null;
    target.llMerchants = null;
    target.llSafeKnowledge = null;

    // Clearing the listeners stops these views from holding the fragment through the click
    // callbacks.
    merchantsView.setOnClickListener(null);
    merchantsView = null;
    safeKnowledgeView.setOnClickListener(null);
    safeKnowledgeView = null;
  }
}
