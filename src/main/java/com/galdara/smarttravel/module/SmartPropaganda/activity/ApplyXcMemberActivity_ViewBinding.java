package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Binds the form fields and sends six click targets to onViewClicked. The clicked view is passed
 * along, so the activity must tell the targets apart by view id.
 */
public class ApplyXcMemberActivity_ViewBinding implements Unbinder {
  public ApplyXcMemberActivity target;

  /**
   * These fields hold every view that has a listener, including views with no matching activity
   * field. This lets unbind detach all of the listeners.
   */
  public View clPhotoView;

  public View clSelectOrganizationView;

  public View ivCardFrontView;

  public View ivCardReverseView;

  public View tvSubmitView;

  public View clTypeView;

  @UiThread
  public ApplyXcMemberActivity_ViewBinding(ApplyXcMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyXcMemberActivity_ViewBinding(final ApplyXcMemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_photo, "field 'clPhoto' and method 'onViewClicked'");
    target.clPhoto = Utils.castView(view, R.id.cl_photo, "field 'clPhoto'", ConstraintLayout.class);
    clPhotoView = view;
    // DebouncingOnClickListener drops a second click that comes in quick succession, so a double
    // tap on any bound view acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectPhoto = Utils.findRequiredViewAsType(source, R.id.tv_select_photo, "field 'tvSelectPhoto'", TextView.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The id and the activity field are spelled "orgganization", but this holder is spelled
    // "Organization". Renaming means changing the layout, the activity field and this binding
    // together.
    view = Utils.findRequiredView(source, R.id.cl_select_orgganization, "field 'clSelectOrgganization' and method 'onViewClicked'");
    target.clSelectOrgganization = Utils.castView(view, R.id.cl_select_orgganization, "field 'clSelectOrgganization'", ConstraintLayout.class);
    clSelectOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onViewClicked'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    ivCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_reverse, "field 'ivCardReverse' and method 'onViewClicked'");
    target.ivCardReverse = Utils.castView(view, R.id.iv_card_reverse, "field 'ivCardReverse'", ImageView.class);
    ivCardReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit and the type row have no activity field. They are looked up only to attach the click
    // handler, so the error text names only the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_type, "method 'onViewClicked'");
    clTypeView = view;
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
    ApplyXcMemberActivity target = this.target;
    // Same single-use rule as any binding: unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clPhoto = null;
    target.tvSelectPhoto = null;
    target.rivPhoto = null;
    target.etUserName = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgSex = null;
    target.etPhone = null;
    target.etCard = null;
    target.tvTypeName = null;
    target.tvType = null;
    target.clSelectOrgganization = null;
    target.tvOrganization = null;
    target.ivCardFront = null;
    target.ivCardReverse = null;

    // Each anonymous listener captures target. Detaching them stops the views from keeping the
    // activity reachable after unbind.
    clPhotoView.setOnClickListener(null);
    clPhotoView = null;
    clSelectOrganizationView.setOnClickListener(null);
    clSelectOrganizationView = null;
    ivCardFrontView.setOnClickListener(null);
    ivCardFrontView = null;
    ivCardReverseView.setOnClickListener(null);
    ivCardReverseView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    clTypeView.setOnClickListener(null);
    clTypeView = null;
  }
}
