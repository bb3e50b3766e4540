/*
 * Connects MineActivity5 to its layout. The constructor looks up views by id under a root view,
 * stores seven of them in the activity's fields and gives eighteen of them a click listener;
 * unbind later reverses both. Every listener forwards to the single target.OnViewClick(View), so
 * that method has to tell the clicked views apart by the View it receives. Each clickable view is
 * also kept in a field of this binding, because several have no field on the activity and unbind
 * still needs them to detach the listeners. Construct only after the layout is inflated, and call
 * unbind only once.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MineActivity5_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  public MineActivity5 target;

  /**
   * Each of these view fields holds one clickable view. It is assigned right after that view's
   * lookup in the constructor, and unbind reads it back to remove the listener.
   */
  public View viewIvBack;

  public View viewTvLevel;

  public View viewRivHeadIcon;

  public View viewRlToAuth;

  public View viewRlToPersonPage;

  public View viewRlMyIntegral;

  public View viewRlMyOrder;

  public View viewRlMyFocus;

  public View viewRlMyQuestion;

  public View viewRlMyPublish;

  public View viewRlMyCollect;

  public View viewRlMyActive;

  public View viewRlMyReport;

  public View viewRlSetting;

  public View viewRlMyCar;

  public View viewRlMyLeaveMsg;

  public View viewRlMyPet;

  public View viewRlMyParty;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public MineActivity5_ViewBinding(MineActivity5 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The first missing id or wrong view type throws and aborts the constructor, leaving every later
   * view unbound and no listener attached to it.
   */
  @UiThread
  public MineActivity5_ViewBinding(final MineActivity5 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and checks that it is a RelativeLayout; the quoted
    // text names the field in the exception thrown when either step fails.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once, then castView checks its
    // type before the field is set, so the activity field and the listener refer to the same
    // object.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a fast double
    // tap calls OnViewClick once. The anonymous class captures target, which is why unbind removes
    // it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'OnViewClick'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    viewTvLevel = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    // Display-only views such as the name text get a field but no listener, so unbind only sets
    // them to null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.riv_head_icon, "field 'rivHeader' and method 'OnViewClick'");
    target.rivHeader = Utils.castView(view, R.id.riv_head_icon, "field 'rivHeader'", RadiusImageView.class);
    viewRivHeadIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    target.ivAuthComplete = Utils.findRequiredViewAsType(source, R.id.iv_auth_complete, "field 'ivAuthComplete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_auth, "field 'rlToAuth' and method 'OnViewClick'");
    target.rlToAuth = Utils.castView(view, R.id.rl_to_auth, "field 'rlToAuth'", RelativeLayout.class);
    viewRlToAuth = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    // From here on the views are click-only: the activity keeps no field for them, and the
    // reference stored in this binding is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.rl_to_person_page, "method 'OnViewClick'");
    viewRlToPersonPage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_integral, "method 'OnViewClick'");
    viewRlMyIntegral = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_order, "method 'OnViewClick'");
    viewRlMyOrder = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_focus, "method 'OnViewClick'");
    viewRlMyFocus = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_question, "method 'OnViewClick'");
    viewRlMyQuestion = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_publish, "method 'OnViewClick'");
    viewRlMyPublish = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_collect, "method 'OnViewClick'");
    viewRlMyCollect = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_active, "method 'OnViewClick'");
    viewRlMyActive = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_report, "method 'OnViewClick'");
    viewRlMyReport = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'OnViewClick'");
    viewRlSetting = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_car, "method 'OnViewClick'");
    viewRlMyCar = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_leave_msg, "method 'OnViewClick'");
    viewRlMyLeaveMsg = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_pet, "method 'OnViewClick'");
    viewRlMyPet = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_party, "method 'OnViewClick'");
    viewRlMyParty = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivity5 target = this.target;
    // A second call throws here instead of running into the already-cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other steps, so the binding counts as released even if a later
    // step throws.
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.tvLevel = null;
    target.tvName = null;
    target.rivHeader = null;
    target.ivAuthComplete = null;
    target.rlToAuth = null;

    // Each listener is removed before its reference is dropped. The listener captures the
    // activity, so a view that outlived it would otherwise keep it reachable and could still call
    // OnViewClick on it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvLevel.setOnClickListener(null);
    viewTvLevel = null;
    viewRivHeadIcon.setOnClickListener(null);
    viewRivHeadIcon = null;
    viewRlToAuth.setOnClickListener(null);
    viewRlToAuth = null;
    viewRlToPersonPage.setOnClickListener(null);
    viewRlToPersonPage = null;
    viewRlMyIntegral.setOnClickListener(null);
    viewRlMyIntegral = null;
    viewRlMyOrder.setOnClickListener(null);
    viewRlMyOrder = null;
    viewRlMyFocus.setOnClickListener(null);
    viewRlMyFocus = null;
    viewRlMyQuestion.setOnClickListener(null);
    viewRlMyQuestion = null;
    viewRlMyPublish.setOnClickListener(null);
    viewRlMyPublish = null;
    viewRlMyCollect.setOnClickListener(null);
    viewRlMyCollect = null;
    viewRlMyActive.setOnClickListener(null);
    viewRlMyActive = null;
    viewRlMyReport.setOnClickListener(null);
    viewRlMyReport = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewRlMyCar.setOnClickListener(null);
    viewRlMyCar = null;
    viewRlMyLeaveMsg.setOnClickListener(null);
    viewRlMyLeaveMsg = null;
    viewRlMyPet.setOnClickListener(null);
    viewRlMyPet = null;
    viewRlMyParty.setOnClickListener(null);
    viewRlMyParty = null;
  }
}
