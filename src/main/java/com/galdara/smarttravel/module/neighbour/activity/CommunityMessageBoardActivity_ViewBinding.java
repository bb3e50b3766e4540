/*
 * Connects CommunityMessageBoardActivity's view fields and click handling to the inflated layout,
 * and later undoes that connection. The constructor finds each required view by id in a source
 * view, casts it and stores it in the activity's public fields. Four views also get debouncing
 * click listeners that all forward to the activity's onViewClick, so that method must tell them
 * apart by the clicked view's id. unbind may run only once, after construction, and reverses both
 * steps.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class CommunityMessageBoardActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null and treats that null as the sign
   * that the bindings are already cleared.
   */
  public CommunityMessageBoardActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them. The back,
   * people-type and suggest-type views have no activity field, so these are the only references to
   * them.
   */
  public View viewBtnSubmit;

  public View viewIvBack;

  public View viewClPeopleType;

  public View viewClSuggestType;

  @UiThread
  public CommunityMessageBoardActivity_ViewBinding(CommunityMessageBoardActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityMessageBoardActivity_ViewBinding(final CommunityMessageBoardActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    // The submit button is both a field and a click source. It is found once, cast for the field,
    // and the same view gets the listener; the description names both in the error raised if the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before it
    // forwards to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.tvPeopleType = Utils.findRequiredViewAsType(source, R.id.tv_people_type, "field 'tvPeopleType'", TextView.class);
    target.tvSuggestType = Utils.findRequiredViewAsType(source, R.id.tv_suggest_type, "field 'tvSuggestType'", TextView.class);
    // These three views have only a click binding and no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_people_type, "method 'onViewClick'");
    viewClPeopleType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_suggest_type, "method 'onViewClick'");
    viewClSuggestType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMessageBoardActivity target = this.target;
    // A second unbind call fails here instead of quietly nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.etTitle = null;
    target.etDesc = null;
    target.rvImg = null;
    target.btnSubmit = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.tvPeopleType = null;
    target.tvSuggestType = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewClPeopleType.setOnClickListener(null);
    viewClPeopleType = null;
    viewClSuggestType.setOnClickListener(null);
    viewClSuggestType = null;
  }
}
