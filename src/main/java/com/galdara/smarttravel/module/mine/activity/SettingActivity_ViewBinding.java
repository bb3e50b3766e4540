/*
 * Connects SettingActivity to its layout. The constructors look up each required view by id, store
 * it in the activity's matching field where one exists, and attach a debounced click listener that
 * forwards to the activity's single OnViewClick method. Nineteen views get listeners: fifteen of
 * them also fill an activity field, and four are kept only here for their listener. One
 * LinearLayout fills a field without a listener. The View fields of this class exist so unbind can
 * detach those listeners later, and unbind may run only once.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it, and unbind uses a null
   * value here to detect a second call.
   */
  public SettingActivity target;

  /**
   * Each of the nineteen View fields below keeps the exact view that got a click listener,
   * including the four with no activity field. This lets unbind remove every listener without
   * looking the views up again.
   */
  public View  userInfoView;

  public View  userCertificationView;

  public View  changePhoneView;

  public View  changePwdView;

  public View  clearCacheView;

  public View  userCollectView;

  public View  userFocusView;

  public View  shippingAddressView;

  public View  phoneServiceView;

  public View  feedbackView;

  public View  aboutUsView;

  public View  updateView;

  public View  userAgreementView;

  public View  privateView;

  public View  logoutView;

  public View  commonStyleView;

  public View  oldStyleView;

  public View  liabilityView;

  public View  cancellationView;

  /**
   * Convenience form that searches the whole window's decor view. It must run after the activity's
   * layout is set, or every required lookup fails.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from source, and the text argument names the field and
   * method so the error points to the binding that failed. A failure partway leaves the earlier
   * activity fields already set.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each view in turn. The matching View field copies it before the next lookup
    // overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.stv_user_info, "field 'stvUserInfo' and method 'OnViewClick'");
    // castView checks that the found view is a SuperTextView. A layout widget whose type no longer
    // matches the field therefore fails here at bind time rather than later at use.
    target.stvUserInfo = Utils.castView(view, R.id.stv_user_info, "field 'stvUserInfo'", SuperTextView.class);
    userInfoView = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // activity even after unbind clears the field. That is why unbind also removes each listener.
    // Debouncing drops rapid repeat clicks before they reach OnViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click in this class lands on the same handler with the clicked view, so that
        // handler has to tell the nineteen sources apart from the view it receives.
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_user_certification, "field 'stvUserCertification' and method 'OnViewClick'");
    target.stvUserCertification = Utils.castView(view, R.id.stv_user_certification, "field 'stvUserCertification'", SuperTextView.class);
    userCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_change_phone, "field 'stvChangePhone' and method 'OnViewClick'");
    target.stvChangePhone = Utils.castView(view, R.id.stv_change_phone, "field 'stvChangePhone'", SuperTextView.class);
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_change_pwd, "field 'stvChangePwd' and method 'OnViewClick'");
    target.stvChangePwd = Utils.castView(view, R.id.stv_change_pwd, "field 'stvChangePwd'", SuperTextView.class);
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_clear_cache, "field 'stvClearCache' and method 'OnViewClick'");
    target.stvClearCache = Utils.castView(view, R.id.stv_clear_cache, "field 'stvClearCache'", SuperTextView.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_user_collect, "field 'stvUserCollect' and method 'OnViewClick'");
    target.stvUserCollect = Utils.castView(view, R.id.stv_user_collect, "field 'stvUserCollect'", SuperTextView.class);
    userCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_user_focus, "field 'stvUserFocus' and method 'OnViewClick'");
    target.stvUserFocus = Utils.castView(view, R.id.stv_user_focus, "field 'stvUserFocus'", SuperTextView.class);
    userFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_user_shipping_address, "field 'stvUserShippingAddress' and method 'OnViewClick'");
    target.stvUserShippingAddress = Utils.castView(view, R.id.stv_user_shipping_address, "field 'stvUserShippingAddress'", SuperTextView.class);
    shippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_phone_service, "field 'stvPhoneService' and method 'OnViewClick'");
    target.stvPhoneService = Utils.castView(view, R.id.stv_phone_service, "field 'stvPhoneService'", SuperTextView.class);
    phoneServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_feedback, "field 'stvFeedback' and method 'OnViewClick'");
    target.stvFeedback = Utils.castView(view, R.id.stv_feedback, "field 'stvFeedback'", SuperTextView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_about_us, "field 'stvAboutUs' and method 'OnViewClick'");
    target.stvAboutUs = Utils.castView(view, R.id.stv_about_us, "field 'stvAboutUs'", SuperTextView.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_update, "field 'stvUpdate' and method 'OnViewClick'");
    target.stvUpdate = Utils.castView(view, R.id.stv_update, "field 'stvUpdate'", SuperTextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_user_agreement, "field 'stvUserAgreement' and method 'OnViewClick'");
    target.stvUserAgreement = Utils.castView(view, R.id.stv_user_agreement, "field 'stvUserAgreement'", SuperTextView.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_private, "field 'stvPrivate' and method 'OnViewClick'");
    target.stvPrivate = Utils.castView(view, R.id.stv_private, "field 'stvPrivate'", SuperTextView.class);
    privateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_logout, "field 'sb_logout' and method 'OnViewClick'");
    // Unlike the entries above, the logout view is cast to SuperButton, matching the type of the
    // activity's sb_logout field.
    target.sb_logout = Utils.castView(view, R.id.sb_logout, "field 'sb_logout'", SuperButton.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Needed only as a field. It gets no listener, so it has no View field here, and unbind just
    // clears it on the activity.
    target.llShowCommonStyle = Utils.findRequiredViewAsType(source, R.id.llShowCommonStyle, "field 'llShowCommonStyle'", LinearLayout.class);
    // The next four views are wanted only for clicks. The activity keeps no field for them, so the
    // View fields here are the only references unbind uses to detach their listeners.
    view = Utils.findRequiredView(source, R.id.stvCommonStyle, "method 'OnViewClick'");
    commonStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvOldStyle, "method 'OnViewClick'");
    oldStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_liability, "method 'OnViewClick'");
    liabilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_cancellation, "method 'OnViewClick'");
    cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so if a later step throws, the binding still counts as used
    // and a retry throws too.
    this.target = null;

    target.stvUserInfo = null;
    target.stvUserCertification = null;
    target.stvChangePhone = null;
    target.stvChangePwd = null;
    target.stvClearCache = null;
    target.stvUserCollect = null;
    target.stvUserFocus = null;
    target.stvUserShippingAddress = null;
    target.stvPhoneService = null;
    target.stvFeedback = null;
    target.stvAboutUs = null;
    target.stvUpdate = null;
    target.stvUserAgreement = null;
    target.stvPrivate = null;
    target.sb_logout = null;
    target.llShowCommonStyle = null;

    // Each listener holds the activity, so a view that outlives the activity would keep it
    // reachable if its listener stayed attached.
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    userCertificationView.setOnClickListener(null);
    userCertificationView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    userCollectView.setOnClickListener(null);
    userCollectView = null;
    userFocusView.setOnClickListener(null);
    userFocusView = null;
    shippingAddressView.setOnClickListener(null);
    shippingAddressView = null;
    phoneServiceView.setOnClickListener(null);
    phoneServiceView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privateView.setOnClickListener(null);
    privateView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    commonStyleView.setOnClickListener(null);
    commonStyleView = null;
    oldStyleView.setOnClickListener(null);
    oldStyleView = null;
    liabilityView.setOnClickListener(null);
    liabilityView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
  }
}
