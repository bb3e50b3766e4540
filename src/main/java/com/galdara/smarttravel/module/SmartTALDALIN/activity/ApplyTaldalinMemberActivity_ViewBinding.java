/*
 * Connects ApplyTaldalinMemberActivity to its layout. Fifteen views are looked up by id and stored
 * in the activity's fields, and six views get debounced click listeners that all forward to the
 * activity's onViewClicked. The six clickable views are also kept in this object's own fields
 * because unbind needs them to remove the listeners. Two of them, submit and type, are not stored
 * on the activity at all. unbind reverses both steps and may be called only once.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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
 * Binds the fields of ApplyTaldalinMemberActivity and routes six clickable views to its
 * onViewClicked.
 */
public class ApplyTaldalinMemberActivity_ViewBinding implements Unbinder {
  public ApplyTaldalinMemberActivity target;

  /**
   * Held only so unbind can detach each listener; nothing else reads or clears these six.
   */
  public View photoLayout;
  public View organizationLayout;
  public View cardFrontView;
  public View cardReverseView;
  public View submitView;
  public View typeLayout;

  @UiThread
  public ApplyTaldalinMemberActivity_ViewBinding(ApplyTaldalinMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyTaldalinMemberActivity_ViewBinding(final ApplyTaldalinMemberActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click source, lookup and type cast are separate steps,
    // so the same View can be cast into the field, kept here and given a listener.
    view = Utils.findRequiredView(source, R.id.cl_photo, "field 'clPhoto' and method 'onViewClicked'");
    target.clPhoto = Utils.castView(view, R.id.cl_photo, "field 'clPhoto'", ConstraintLayout.class);
    photoLayout = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks and passes the tapped
    // view to doClick. All six listeners call the same method, so that view is the only thing that
    // tells the clicks apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    view = Utils.findRequiredView(source, R.id.cl_select_orgganization, "field 'clSelectOrgganization' and method 'onViewClicked'");
    target.clSelectOrgganization = Utils.castView(view, R.id.cl_select_orgganization, "field 'clSelectOrgganization'", ConstraintLayout.class);
    organizationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onViewClicked'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    cardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_reverse, "field 'ivCardReverse' and method 'onViewClicked'");
    target.ivCardReverse = Utils.castView(view, R.id.iv_card_reverse, "field 'ivCardReverse'", ImageView.class);
    cardReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The submit view is bound for its click only and has no activity field, so the activity
    // reaches it only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The type row is likewise a listener only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.cl_type, "method 'onViewClicked'");
    typeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyTaldalinMemberActivity target = this.target;
    // This guard runs before anything is cleared, so a second call changes nothing and throws
    // instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity holds no views after
    // unbind.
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

    // Removing the listeners stops clicks that arrive after unbind from calling onViewClicked on
    // an activity whose fields are now null.
    photoLayout.setOnClickListener(null);
    photoLayout = null;
    organizationLayout.setOnClickListener(null);
    organizationLayout = null;
    cardFrontView.setOnClickListener(null);
    cardFrontView = null;
    cardReverseView.setOnClickListener(null);
    cardReverseView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    typeLayout.setOnClickListener(null);
    typeLayout = null;
  }
}
