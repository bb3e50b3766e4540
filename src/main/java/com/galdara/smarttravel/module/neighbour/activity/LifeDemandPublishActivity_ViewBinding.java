/*
 * Binds LifeDemandPublishActivity's views in the ButterKnife style. It finds each required view in
 * the activity's layout, assigns it to the matching public field, and routes clicks on the
 * category and submit text views to onViewClicked. unbind reverses all of it once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class LifeDemandPublishActivity_ViewBinding implements Unbinder {
  public LifeDemandPublishActivity target;

  public View tvClassifyView;
  public View tvSubmitView;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity.
   */
  @UiThread
  public LifeDemandPublishActivity_ViewBinding(LifeDemandPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeDemandPublishActivity_ViewBinding(final LifeDemandPublishActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
    target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    tvClassifyView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on submit does
    // not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rvSelectPoster = Utils.findRequiredViewAsType(source, R.id.rv_select_poster, "field 'rvSelectPoster'", RecyclerView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.tvDescNum = Utils.findRequiredViewAsType(source, R.id.tv_desc_num, "field 'tvDescNum'", TextView.class);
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

  /**
   * A second call throws. The view fields are nulled and both click listeners are detached, so the
   * views no longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    LifeDemandPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassify = null;
    target.etTitle = null;
    target.etDesc = null;
    target.etPrice = null;
    target.etName = null;
    target.etPhone = null;
    target.rvSelectPoster = null;
    target.tvTitleNum = null;
    target.tvDescNum = null;
    target.tvSubmit = null;

    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
