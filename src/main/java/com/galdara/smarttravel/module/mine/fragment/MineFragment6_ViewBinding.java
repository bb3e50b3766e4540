/*
 * Binds the views of a MineFragment6 layout to the fragment's fields and sends taps on eight of
 * them to the fragment's onClick method, following ButterKnife's Unbinder contract. The
 * constructor resolves each view by resource id, stores nine typed references on the target, and
 * keeps each clicked view in a field here. unbind clears those nine fields and the eight
 * listeners, and it can run only once.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MineFragment6_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is null after unbind, and a null here makes any further unbind throw.
   */
  public MineFragment6 target;

  /**
   * Clicked views kept only for unbind. viewAllOrder, viewOne, viewTwo and viewThree are the sole
   * references to views the fragment has no field for.
   */
  public View viewAvatarIcon;

  public View viewPersonalHome;

  public View viewNoLogin;

  public View viewLevel;

  public View viewAllOrder;

  public View viewOne;

  public View viewTwo;

  public View viewThree;

  /**
   * Must run on the main thread. A missing id or a view of the wrong type makes the lookup throw,
   * with the quoted field or method description in the message.
   */
  @UiThread
  public MineFragment6_ViewBinding(final MineFragment6 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rivAvatarIcon, "field 'rivAvatarIcon' and method 'onClick'");
    target.rivAvatarIcon = Utils.castView(view, R.id.rivAvatarIcon, "field 'rivAvatarIcon'", RadiusImageView.class);
    viewAvatarIcon = view;
    // Debounced, so a rapid second tap is ignored until the main thread re-enables clicks. Every
    // listener here calls onClick with the tapped view, so onClick must branch on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // atvNickName and atvPersonLeave are display-only: they are stored on the fragment and get no
    // listener.
    target.atvNickName = Utils.findRequiredViewAsType(source, R.id.atvNickName, "field 'atvNickName'", AppCompatTextView.class);
    target.atvPersonLeave = Utils.findRequiredViewAsType(source, R.id.atvPersonLeave, "field 'atvPersonLeave'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.atvPersonalHome, "field 'atvPersonalHome' and method 'onClick'");
    target.atvPersonalHome = Utils.castView(view, R.id.atvPersonalHome, "field 'atvPersonalHome'", AppCompatTextView.class);
    viewPersonalHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvNoLogin, "field 'atvNoLogin' and method 'onClick'");
    target.atvNoLogin = Utils.castView(view, R.id.atvNoLogin, "field 'atvNoLogin'", AppCompatTextView.class);
    viewNoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three lists are only stored; any item taps would come from their own adapters, not from
    // this binding.
    target.rvOrderMenu = Utils.findRequiredViewAsType(source, R.id.rvOrderMenu, "field 'rvOrderMenu'", RecyclerView.class);
    target.rvMyJobHunt = Utils.findRequiredViewAsType(source, R.id.rvMyJobHunt, "field 'rvMyJobHunt'", RecyclerView.class);
    target.rvMyManager = Utils.findRequiredViewAsType(source, R.id.rvMyManager, "field 'rvMyManager'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlLevel, "field 'rlLevel' and method 'onClick'");
    target.rlLevel = Utils.castView(view, R.id.rlLevel, "field 'rlLevel'", RelativeLayout.class);
    viewLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Listener-only views: the fragment has no field for them, hence a description that names just
    // the method.
    view = Utils.findRequiredView(source, R.id.atvAllOrder, "method 'onClick'");
    viewAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOne, "method 'onClick'");
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTwo, "method 'onClick'");
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llThree, "method 'onClick'");
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's nine view references.
    target.rivAvatarIcon = null;
    target.atvNickName = null;
    target.atvPersonLeave = null;
    target.atvPersonalHome = null;
    target.atvNoLogin = null;
    target.rvOrderMenu = null;
    target.rvMyJobHunt = null;
    target.rvMyManager = null;
    target.rlLevel = null;

    // Removing each listener breaks the path from the views back to the fragment, which the
    // anonymous listeners hold. Any view given a listener in the constructor needs its own
    // clearing pair here.
    viewAvatarIcon.setOnClickListener(null);
    viewAvatarIcon = null;
    viewPersonalHome.setOnClickListener(null);
    viewPersonalHome = null;
    viewNoLogin.setOnClickListener(null);
    viewNoLogin = null;
    viewLevel.setOnClickListener(null);
    viewLevel = null;
    viewAllOrder.setOnClickListener(null);
    viewAllOrder = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
  }
}
