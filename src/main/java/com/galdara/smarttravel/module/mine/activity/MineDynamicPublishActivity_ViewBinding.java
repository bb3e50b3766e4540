/*
 * Connects MineDynamicPublishActivity's public view fields to views found by id under a root view.
 * It also routes clicks on the two option rows and the submit view into onViewClicked. The views
 * are required, so a missing id or wrong type makes the lookup throw during binding. unbind
 * reverses this work, clearing every field and listener, and may run only once.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;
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

public class MineDynamicPublishActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  public MineDynamicPublishActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  public View llSelectYesView;

  public View llSelectNoView;

  public View tvSubmitView;

  @UiThread
  public MineDynamicPublishActivity_ViewBinding(MineDynamicPublishActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDynamicPublishActivity_ViewBinding(final MineDynamicPublishActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvSelectPoster = Utils.findRequiredViewAsType(source, R.id.rv_select_poster, "field 'rvSelectPoster'", RecyclerView.class);
    target.tvImageNumber = Utils.findRequiredViewAsType(source, R.id.tv_image_number, "field 'tvImageNumber'", TextView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.tvDescNum = Utils.findRequiredViewAsType(source, R.id.tv_desc_num, "field 'tvDescNum'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // Fetched as a plain View first, so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_select_yes, "field 'll_select_yes' and method 'onViewClicked'");
    target.ll_select_yes = Utils.castView(view, R.id.ll_select_yes, "field 'll_select_yes'", LinearLayout.class);
    llSelectYesView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that repeat too quickly before passing
    // the view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_no, "field 'll_select_no' and method 'onViewClicked'");
    target.ll_select_no = Utils.castView(view, R.id.ll_select_no, "field 'll_select_no'", LinearLayout.class);
    llSelectNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectYes = Utils.findRequiredViewAsType(source, R.id.iv_select_yes, "field 'ivSelectYes'", ImageView.class);
    target.ivSelectNo = Utils.findRequiredViewAsType(source, R.id.iv_select_no, "field 'ivSelectNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    MineDynamicPublishActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectPoster = null;
    target.tvImageNumber = null;
    target.tvTitleNum = null;
    target.tvDescNum = null;
    target.etTitle = null;
    target.etDesc = null;
    target.ll_select_yes = null;
    target.ll_select_no = null;
    target.ivSelectYes = null;
    target.ivSelectNo = null;
    target.tvSubmit = null;

    // Removing the listeners drops the anonymous classes' references to target.
    llSelectYesView.setOnClickListener(null);
    llSelectYesView = null;
    llSelectNoView.setOnClickListener(null);
    llSelectNoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
