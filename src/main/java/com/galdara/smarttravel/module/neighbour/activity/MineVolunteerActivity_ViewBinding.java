/*
 * Fills MineVolunteerActivity's view fields from a source view and routes clicks on the send,
 * order and yard rows to target.onViewClick through DebouncingOnClickListener. The one-argument
 * constructor uses the window's decor view as the source. Each required lookup fails if its id is
 * missing or the view has the wrong type. unbind() clears the target's fields and the three click
 * listeners, and it can succeed only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MineVolunteerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind(); null means the bindings are already cleared.
   */
  public MineVolunteerActivity target;

  /**
   * Kept so unbind() can detach the send row's listener; myOrderView and myYardView serve the
   * order and yard rows the same way.
   */
  public View mySendView;

  public View myOrderView;

  public View myYardView;

  @UiThread
  public MineVolunteerActivity_ViewBinding(MineVolunteerActivity target) {
    // Searches the whole window hierarchy, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineVolunteerActivity_ViewBinding(final MineVolunteerActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rivHeadIcon = Utils.findRequiredViewAsType(source, R.id.riv_head_icon, "field 'rivHeadIcon'", RadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Found as a plain View first, so one reference serves both the typed field and the click
    // listener; the message names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.tv_my_send, "field 'tvMySend' and method 'onViewClick'");
    target.tvMySend = Utils.castView(view, R.id.tv_my_send, "field 'tvMySend'", TextView.class);
    mySendView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder' and method 'onViewClick'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_yard, "field 'tvMyYard' and method 'onViewClick'");
    target.tvMyYard = Utils.castView(view, R.id.tv_my_yard, "field 'tvMyYard'", TextView.class);
    myYardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvMySkill = Utils.findRequiredViewAsType(source, R.id.tv_my_skill, "field 'tvMySkill'", TextView.class);
    target.tvMyFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_my_free_time, "field 'tvMyFreeTime'", TextView.class);
    target.llVolunteerInfo = Utils.findRequiredViewAsType(source, R.id.ll_volunteer_info, "field 'llVolunteerInfo'", LinearLayout.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVolunteerActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.rivHeadIcon = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvMySend = null;
    target.tvMyOrder = null;
    target.tvMyYard = null;
    target.tvMySkill = null;
    target.tvMyFreeTime = null;
    target.llVolunteerInfo = null;
    target.tvApply = null;

    // Removing the listeners stops the rows from keeping the activity reachable through the
    // anonymous listeners that call target.
    mySendView.setOnClickListener(null);
    mySendView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    myYardView.setOnClickListener(null);
    myYardView = null;
  }
}
