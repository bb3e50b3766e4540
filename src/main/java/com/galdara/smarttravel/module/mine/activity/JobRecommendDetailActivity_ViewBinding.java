/*
 * Binds JobRecommendDetailActivity's text views, tag layouts and logo image by resource id, and
 * sends clicks on the hello button to onViewClicked. The click goes through Butterknife's
 * debouncing listener, which ignores clicks that come too close together. unbind nulls every bound
 * field, removes the click listener through the stored btnSayHelloView, and throws
 * IllegalStateException if called a second time.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class JobRecommendDetailActivity_ViewBinding implements Unbinder {
  public JobRecommendDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  public View btnSayHelloView;

  @UiThread
  public JobRecommendDetailActivity_ViewBinding(JobRecommendDetailActivity target) {
    // Uses the window's decor view as the search root, so binding must come after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobRecommendDetailActivity_ViewBinding(final JobRecommendDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvJobMoney = Utils.findRequiredViewAsType(source, R.id.tv_job_money, "field 'tvJobMoney'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.flowlayoutBenefits = Utils.findRequiredViewAsType(source, R.id.flowlayout_benefits, "field 'flowlayoutBenefits'", FlowTagLayout.class);
    target.flowlayoutDisplay = Utils.findRequiredViewAsType(source, R.id.flowlayout_display, "field 'flowlayoutDisplay'", FlowTagLayout.class);
    target.rivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.riv_company_logo, "field 'rivCompanyLogo'", RadiusImageView.class);
    // A required lookup: if the layout lacks btn_say_hello, binding fails, and the error text
    // names onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_say_hello, "method 'onViewClicked'");
    btnSayHelloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, and onViewClicked switches on its id.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobRecommendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws instead of touching a view that is
    // already null.
    this.target = null;

    target.tvJobName = null;
    target.tvJobMoney = null;
    target.tvArea = null;
    target.tvDesc = null;
    target.tvCompanyName = null;
    target.tvServiceTime = null;
    target.tvIndustry = null;
    target.tvAddress = null;
    target.flowlayoutBenefits = null;
    target.flowlayoutDisplay = null;
    target.rivCompanyLogo = null;

    // Detached before the reference is dropped, so the view no longer calls into the activity.
    btnSayHelloView.setOnClickListener(null);
    btnSayHelloView = null;
  }
}
