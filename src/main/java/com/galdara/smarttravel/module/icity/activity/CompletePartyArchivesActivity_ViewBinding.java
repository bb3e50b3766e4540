/*
 * Connects CompletePartyArchivesActivity's fields to its layout views and routes taps on three of
 * them to onViewClicked. The constructor finds each view by id and assigns it. The ethnicity row,
 * the education row and the submit button are also kept in fields of this class so that unbind can
 * detach their listeners. unbind nulls every bound field and listener and may be called only once
 * per binding.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class CompletePartyArchivesActivity_ViewBinding implements Unbinder {
  public CompletePartyArchivesActivity target;

  /**
   * Held only so unbind can remove the click listener set on these views; the activity's own
   * fields are nulled separately.
   */
  public View viewRlNational;

  public View viewRlSchooling;

  public View viewBtnSupplement;

  @UiThread
  public CompletePartyArchivesActivity_ViewBinding(CompletePartyArchivesActivity target) {
    // The decor view is the search root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletePartyArchivesActivity_ViewBinding(CompletePartyArchivesActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description in its message when the id is
    // absent from the layout or the view is of another type.
    target.tvPartyPartName = Utils.findRequiredViewAsType(source, R.id.tv_party_part_name, "field 'tvPartyPartName'", TextView.class);
    target.tvPartyPartJob = Utils.findRequiredViewAsType(source, R.id.tv_party_job, "field 'tvPartyPartJob'", TextView.class);
    target.tvPartyPartPreTime = Utils.findRequiredViewAsType(source, R.id.tv_party_pre_time, "field 'tvPartyPartPreTime'", TextView.class);
    target.tvPartyPartJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_party_join_time, "field 'tvPartyPartJoinTime'", TextView.class);
    target.rlPartyTime = Utils.findRequiredViewAsType(source, R.id.rl_party_time, "field 'rlPartyTime'", RelativeLayout.class);
    target.tvPartyTime = Utils.findRequiredViewAsType(source, R.id.tv_party_time, "field 'tvPartyTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvNational = Utils.findRequiredViewAsType(source, R.id.tv_national, "field 'tvNational'", TextView.class);
    target.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSchooling = Utils.findRequiredViewAsType(source, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
    // Clickable views are found untyped first so the same View can both be cast into the field and
    // given a listener. The description also names the method, since the click wiring depends on
    // this id too.
    view = Utils.findRequiredView(source, R.id.rl_national, "field 'rlNational' and method 'onViewClicked'");
    target.rlNational = Utils.castView(view, R.id.rl_national, "field 'rlNational'", RelativeLayout.class);
    viewRlNational = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // All three listeners call the same method, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.rl_schooling, "field 'rlSchooling' and method 'onViewClicked'");
    target.rlSchooling = Utils.castView(view, R.id.rl_schooling, "field 'rlSchooling'", RelativeLayout.class);
    viewRlSchooling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlJobAddress = Utils.findRequiredViewAsType(source, R.id.rl_job_address, "field 'rlJobAddress'", RelativeLayout.class);
    target.etJobAddress = Utils.findRequiredViewAsType(source, R.id.et_job_address, "field 'etJobAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_supplement, "field 'btnSupplement' and method 'onViewClicked'");
    target.btnSupplement = Utils.castView(view, R.id.btn_supplement, "field 'btnSupplement'", Button.class);
    viewBtnSupplement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletePartyArchivesActivity target = this.target;
    // Because target is nulled before anything is cleared, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartyPartName = null;
    target.tvPartyPartJob = null;
    target.tvPartyPartPreTime = null;
    target.tvPartyPartJoinTime = null;
    target.rlPartyTime = null;
    target.tvPartyTime = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvNational = null;
    target.tvNative = null;
    target.tvPhone = null;
    target.tvCardNum = null;
    target.tvBirthday = null;
    target.tvSchooling = null;
    target.rivPhoto = null;
    target.rlNational = null;
    target.rlSchooling = null;
    target.rlJobAddress = null;
    target.etJobAddress = null;
    target.btnSupplement = null;
    target.scrollView = null;

    // Removing the listeners lets the views drop their references to this binding and the
    // activity.
    viewRlNational.setOnClickListener(null);
    viewRlNational = null;
    viewRlSchooling.setOnClickListener(null);
    viewRlSchooling = null;
    viewBtnSupplement.setOnClickListener(null);
    viewBtnSupplement = null;
  }
}
