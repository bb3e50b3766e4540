/*
 * Wires the views of CompleteZxArchivesActivity into its fields and routes clicks on three of them
 * to its onViewClicked method. The two-argument constructor resolves seventeen views from a root
 * view. It also keeps the three clickable views in this object so unbind can detach their
 * listeners later. unbind clears the target's view fields, then removes each listener and drops
 * the stored views. The object must be built on the UI thread before the activity touches any view
 * field, and unbind may run only once.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.view.View;
import android.widget.Button;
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

public class CompleteZxArchivesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and uses that null to detect a second unbind call.
   */
  public CompleteZxArchivesActivity target;

  /**
   * Kept so unbind can clear this view's click listener; the next two fields serve the same
   * purpose.
   */
  public View rlNationalView;

  public View rlSchoolingView;

  public View btnSupplementView;

  @UiThread
  public CompleteZxArchivesActivity_ViewBinding(CompleteZxArchivesActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteZxArchivesActivity_ViewBinding(final CompleteZxArchivesActivity target,
      View source) {
    this.target = target;

    // Reused for each of the three clickable views in turn.
    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view has another type. A layout change that drops a view therefore fails when the activity
    // binds, not later as a null field.
    target.tvPartyPartName = Utils.findRequiredViewAsType(source, R.id.tv_party_part_name, "field 'tvPartyPartName'", TextView.class);
    target.tvPartyPartJob = Utils.findRequiredViewAsType(source, R.id.tv_party_job, "field 'tvPartyPartJob'", TextView.class);
    target.tvPartyPartPreTime = Utils.findRequiredViewAsType(source, R.id.tv_party_pre_time, "field 'tvPartyPartPreTime'", TextView.class);
    target.tvPartyPartJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_party_join_time, "field 'tvPartyPartJoinTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvNational = Utils.findRequiredViewAsType(source, R.id.tv_national, "field 'tvNational'", TextView.class);
    target.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSchooling = Utils.findRequiredViewAsType(source, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
    // Found untyped first, so the same view can be cast into the field and also get the listener.
    view = Utils.findRequiredView(source, R.id.rl_national, "field 'rlNational' and method 'onViewClicked'");
    target.rlNational = Utils.castView(view, R.id.rl_national, "field 'rlNational'", RelativeLayout.class);
    rlNationalView = view;
    // DebouncingOnClickListener drops a repeat click that comes before clicks are re-enabled on
    // the main thread, so a fast double tap calls onViewClicked once. All three listeners pass the
    // clicked view on, so onViewClicked has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_schooling, "field 'rlSchooling' and method 'onViewClicked'");
    target.rlSchooling = Utils.castView(view, R.id.rl_schooling, "field 'rlSchooling'", RelativeLayout.class);
    rlSchoolingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_supplement, "field 'btnSupplement' and method 'onViewClicked'");
    target.btnSupplement = Utils.castView(view, R.id.btn_supplement, "field 'btnSupplement'", Button.class);
    btnSupplementView = view;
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
    CompleteZxArchivesActivity target = this.target;
    // A second unbind throws here instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartyPartName = null;
    target.tvPartyPartJob = null;
    target.tvPartyPartPreTime = null;
    target.tvPartyPartJoinTime = null;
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
    target.btnSupplement = null;
    target.scrollView = null;

    // Listeners are removed before the references are dropped, since afterwards nothing here could
    // reach these views to detach them.
    rlNationalView.setOnClickListener(null);
    rlNationalView = null;
    rlSchoolingView.setOnClickListener(null);
    rlSchoolingView = null;
    btnSupplementView.setOnClickListener(null);
    btnSupplementView = null;
  }
}
