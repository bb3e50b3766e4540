/*
 * Binds MyZxArchivesFragment's views by id from an inflated layout and releases them later,
 * following ButterKnife's Unbinder contract. The constructor looks up each of the fourteen view
 * fields in source and assigns it on the fragment. unbind reverses this, and after it the
 * fragment's view fields are null until a new binding is built.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyZxArchivesFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings as already cleared.
   */
  public MyZxArchivesFragment target;

  @UiThread
  public MyZxArchivesFragment_ViewBinding(MyZxArchivesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is not of the given class, so the layout and field types must stay in step.
    target.tvPartyPartName = Utils.findRequiredViewAsType(source, R.id.tv_party_part_name, "field 'tvPartyPartName'", TextView.class);
    target.tvPartyPartJob = Utils.findRequiredViewAsType(source, R.id.tv_party_job, "field 'tvPartyPartJob'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvNational = Utils.findRequiredViewAsType(source, R.id.tv_national, "field 'tvNational'", TextView.class);
    target.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSchooling = Utils.findRequiredViewAsType(source, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
    target.btnSupplement = Utils.findRequiredViewAsType(source, R.id.btn_supplement, "field 'btnSupplement'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and then cleared before the views are nulled, so a second
    // unbind call fails at the check instead of repeating the work.
    MyZxArchivesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference stops the fragment from holding the old view tree; any code touching
    // these fields after unbind sees null.
    target.tvPartyPartName = null;
    target.tvPartyPartJob = null;
    target.tvTypeName = null;
    target.tvMemberType = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvNational = null;
    target.tvNative = null;
    target.tvPhone = null;
    target.tvCardNum = null;
    target.tvBirthday = null;
    target.tvSchooling = null;
    target.rivPhoto = null;
    target.btnSupplement = null;
  }
}
