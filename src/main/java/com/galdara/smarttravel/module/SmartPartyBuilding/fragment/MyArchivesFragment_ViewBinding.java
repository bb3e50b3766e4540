/*
 * Looks up MyArchivesFragment's text views, avatar and supplement button by id under a given root
 * view, assigns them to the fragment's fields, and nulls them all on unbind. Only the two-argument
 * constructor exists, so the caller must pass the fragment's root view. unbind can run only once,
 * because it clears the fragment reference before the fields and a repeated call throws
 * IllegalStateException.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyArchivesFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. It is null after unbind, which is how a second unbind is detected.
   */
  public MyArchivesFragment fragment;

  @UiThread
  public MyArchivesFragment_ViewBinding(MyArchivesFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup is required, so a missing id or a different view type in fragment_my_archives
    // fails here rather than inside requestArchives.
    fragment.tvPartyPartName = Utils.findRequiredViewAsType(source, R.id.tv_party_part_name, "field 'tvPartyPartName'", TextView.class);
    fragment.tvPartyPartJob = Utils.findRequiredViewAsType(source, R.id.tv_party_job, "field 'tvPartyPartJob'", TextView.class);
    fragment.tvPartyPartPreTime = Utils.findRequiredViewAsType(source, R.id.tv_party_pre_time, "field 'tvPartyPartPreTime'", TextView.class);
    fragment.tvPartyPartJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_party_join_time, "field 'tvPartyPartJoinTime'", TextView.class);
    fragment.tvPartyTime = Utils.findRequiredViewAsType(source, R.id.tv_party_time, "field 'tvPartyTime'", TextView.class);
    fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    fragment.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    fragment.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    fragment.tvNational = Utils.findRequiredViewAsType(source, R.id.tv_national, "field 'tvNational'", TextView.class);
    fragment.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
    fragment.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    fragment.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    fragment.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    fragment.tvSchooling = Utils.findRequiredViewAsType(source, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
    fragment.tvJobAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
    // R.id.riv_photo must be a RadiusImageView, the type the fragment's photo loading targets.
    fragment.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
    fragment.btnSupplement = Utils.findRequiredViewAsType(source, R.id.btn_supplement, "field 'btnSupplement'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyArchivesFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a repeated unbind hits the
    // IllegalStateException above.
    this.fragment = null;

    // After these are nulled, a later archive response that writes to these views would throw.
    fragment.tvPartyPartName = null;
    fragment.tvPartyPartJob = null;
    fragment.tvPartyPartPreTime = null;
    fragment.tvPartyPartJoinTime = null;
    fragment.tvPartyTime = null;
    fragment.tvName = null;
    fragment.tvType = null;
    fragment.tvSex = null;
    fragment.tvNational = null;
    fragment.tvNative = null;
    fragment.tvPhone = null;
    fragment.tvCardNum = null;
    fragment.tvBirthday = null;
    fragment.tvSchooling = null;
    fragment.tvJobAddress = null;
    fragment.rivPhoto = null;
    fragment.btnSupplement = null;
  }
}
