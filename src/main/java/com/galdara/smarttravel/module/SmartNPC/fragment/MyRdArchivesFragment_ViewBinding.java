/*
 * Binds and releases the view fields of MyRdArchivesFragment. The constructor looks up each
 * required view by id in the inflated root and assigns it to the fragment's matching public field,
 * and unbind nulls those same fields. Each field name is passed as text, so that a missing or
 * mistyped view fails with a message naming the field. unbind can succeed once; a second call
 * throws because target has already been cleared.
 */
package com.galdara.smarttravel.module.SmartNPC.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyRdArchivesFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  public MyRdArchivesFragment target;

  /**
   * Runs on the UI thread; source is the fragment's inflated root, and all fourteen annotated
   * fields are assigned here.
   */
  @UiThread
  public MyRdArchivesFragment_ViewBinding(MyRdArchivesFragment target, View source) {
    this.target = target;

    // Butter Knife throws if the id is absent from source or the view is not of the requested
    // class.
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
    // Copied to a local so target can be cleared first and still used to null the fields.
    MyRdArchivesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to its views, so they can be collected with the destroyed
    // view hierarchy.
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
