/*
 * Binds the party-archives activity's layout views into its fields and sends clicks on the
 * nationality row, the schooling row and the supplement button to the activity's onViewClicked.
 * The constructor looks up each view by id under the given source view. ButterKnife's Utils throws
 * if a required view is missing or has the wrong type. unbind clears the target's fields, detaches
 * the three click listeners and rejects a second call. The three View fields hold the clickable
 * views so unbind can still reach them after it drops the target reference.
 */
package com.galdara.smarttravel.module.neighbour.activity;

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

public class CompleteCommunityPartyArchivesActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  public CompleteCommunityPartyArchivesActivity target;

  /**
   * Holds the nationality row separately from target.rlNational so unbind can remove its listener
   * after the target's fields are nulled.
   */
  public View nationalView;

  /**
   * Same role as nationalView, for the schooling row.
   */
  public View schoolingView;

  /**
   * Same role as nationalView, for the supplement button.
   */
  public View supplementView;

  @UiThread
  public CompleteCommunityPartyArchivesActivity_ViewBinding(
      CompleteCommunityPartyArchivesActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteCommunityPartyArchivesActivity_ViewBinding(
      final CompleteCommunityPartyArchivesActivity target, View source) {
    this.target = target;
    View view;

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
    // One lookup serves both the field and the click binding. The description names both uses, so
    // an error for a missing view reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.rl_national, "field 'rlNational' and method 'onViewClicked'");
    target.rlNational = Utils.castView(view, R.id.rl_national, "field 'rlNational'", RelativeLayout.class);
    nationalView = view;
    // The debouncing listener ignores rapid repeat clicks. All three clickable views call the same
    // onViewClicked, which receives the clicked view so it can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_schooling, "field 'rlSchooling' and method 'onViewClicked'");
    target.rlSchooling = Utils.castView(view, R.id.rl_schooling, "field 'rlSchooling'", RelativeLayout.class);
    schoolingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_supplement, "field 'btnSupplement' and method 'onViewClicked'");
    target.btnSupplement = Utils.castView(view, R.id.btn_supplement, "field 'btnSupplement'", Button.class);
    supplementView = view;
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
    CompleteCommunityPartyArchivesActivity target = this.target;
    // The target is copied to a local and the field is nulled first, so a second unbind throws
    // instead of touching an already released activity.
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

    // The listeners are removed through the saved view references, because the activity's matching
    // fields have just been set to null.
    nationalView.setOnClickListener(null);
    nationalView = null;
    schoolingView.setOnClickListener(null);
    schoolingView = null;
    supplementView.setOnClickListener(null);
    supplementView = null;
  }
}
