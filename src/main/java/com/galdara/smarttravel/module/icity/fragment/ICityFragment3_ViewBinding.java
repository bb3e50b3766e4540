/*
 * Binds views from an inflated layout into ICityFragment3's fields and sends clicks on the two
 * service rows to its onViewClicked; unbind undoes all of it. The constructor looks up each view
 * by id in source, so every id must exist there or construction fails with the quoted field
 * description. The two clickable rows are also kept in this object's own fields, because unbind
 * needs them to detach their listeners after the target reference is dropped. unbind may run only
 * once per binding.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ICityFragment3_ViewBinding implements Unbinder {
  public ICityFragment3 target;

  public View viewMyGovService;

  public View viewGovService;

  @UiThread
  public ICityFragment3_ViewBinding(final ICityFragment3 target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.rvMyService = Utils.findRequiredViewAsType(source, R.id.rv_my_service, "field 'rvMyService'", RecyclerView.class);
    target.rvGovService = Utils.findRequiredViewAsType(source, R.id.rv_gov_service, "field 'rvGovService'", RecyclerView.class);
    // The row is fetched as a plain View first so that one reference serves both the cast field
    // and the click listener; castView fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_my_gov_service, "field 'llMyGovService' and method 'onViewClicked'");
    target.llMyGovService = Utils.castView(view, R.id.ll_my_gov_service, "field 'llMyGovService'", LinearLayout.class);
    viewMyGovService = view;
    // The listener is debounced, so a rapid second tap is dropped and onViewClicked is not entered
    // twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gov_service, "field 'llGovService' and method 'onViewClicked'");
    target.llGovService = Utils.castView(view, R.id.ll_gov_service, "field 'llGovService'", LinearLayout.class);
    viewGovService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ICityFragment3 target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.rvMyService = null;
    target.rvGovService = null;
    target.llMyGovService = null;
    target.llGovService = null;
    target.tvLocation = null;

    // Removing the listeners releases the anonymous listeners, which capture target, so the views
    // stop holding the fragment.
    viewMyGovService.setOnClickListener(null);
    viewMyGovService = null;
    viewGovService.setOnClickListener(null);
    viewGovService = null;
  }
}
