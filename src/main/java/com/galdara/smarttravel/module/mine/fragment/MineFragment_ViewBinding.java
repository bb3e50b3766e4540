/*
 * Binds the views of a MineFragment layout to the fragment's fields and routes taps on fifteen
 * views to the fragment's single onViewClicked handler, following ButterKnife's Unbinder contract.
 * The constructor looks each view up by resource id, stores eighteen typed references on the
 * target, and keeps every clicked view in a field of this class. Ten clicked views also have
 * fragment fields and five have only a listener. unbind runs once: it nulls the fragment fields,
 * detaches all fifteen listeners and clears this class's references, and a second call throws.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. It is nulled by unbind, which lets a second unbind detect the
   * cleared state and throw.
   */
  public MineFragment target;

  /**
   * The view* fields exist only so unbind can remove listeners. The last five, viewUserInfo
   * through viewMoreConfig, point to views the fragment keeps no field for.
   */
  public View viewReportNum;

  public View viewCollect;

  public View viewInteract;

  public View viewClear;

  public View viewHelp;

  public View viewUpdate;

  public View viewLogout;

  public View viewChangePhone;

  public View viewChangePwd;

  public View viewGuide;

  public View viewUserInfo;

  public View viewReportNum2;

  public View viewCollect2;

  public View viewInteract2;

  public View viewMoreConfig;

  /**
   * Must run on the main thread. Each lookup throws when the id is absent from source or the view
   * has the wrong type. The quoted description names the field or method in that error, and fields
   * assigned before the failure stay set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // The field name does not follow the id here: titleBarView is found under
    // titleBar_headFastLib, so a rename on either side has to keep this pairing.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.rivAvatar = Utils.findRequiredViewAsType(source, R.id.rivAvatar, "field 'rivAvatar'", RadiusImageView.class);
    // Reused for each clickable view: the view is found once, cast for the fragment field when
    // there is one, saved for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tvReportNum, "field 'tvReportNum' and method 'onViewClicked'");
    target.tvReportNum = Utils.castView(view, R.id.tvReportNum, "field 'tvReportNum'", TextView.class);
    viewReportNum = view;
    // DebouncingOnClickListener ignores a tap that comes before the main thread re-enables clicks,
    // so a double tap triggers the handler once. The listener captures the final target parameter,
    // so it keeps the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls this one method, so onViewClicked must pick the
        // action from the tapped view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCollect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInteract, "field 'tvInteract' and method 'onViewClicked'");
    target.tvInteract = Utils.castView(view, R.id.tvInteract, "field 'tvInteract'", TextView.class);
    viewInteract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The menu list and scroll view are only stored; this binding adds no click handling to them.
    target.rvMineMenu = Utils.findRequiredViewAsType(source, R.id.rvMineMenu, "field 'rvMineMenu'", RecyclerView.class);
    target.ntScrollView = Utils.findRequiredViewAsType(source, R.id.ntScrollView, "field 'ntScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.stv_clear, "field 'stvClear' and method 'onViewClicked'");
    target.stvClear = Utils.castView(view, R.id.stv_clear, "field 'stvClear'", SuperTextView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_help, "field 'stvHelp' and method 'onViewClicked'");
    target.stvHelp = Utils.castView(view, R.id.stv_help, "field 'stvHelp'", SuperTextView.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvUpdate, "field 'stvUpdate' and method 'onViewClicked'");
    target.stvUpdate = Utils.castView(view, R.id.stvUpdate, "field 'stvUpdate'", SuperTextView.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbLogout, "field 'sbLogout' and method 'onViewClicked'");
    target.sbLogout = Utils.castView(view, R.id.sbLogout, "field 'sbLogout'", SuperButton.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // stvHidePhone and stvHideAddress are stored without a listener, unlike the surrounding
    // setting rows.
    target.stvHidePhone = Utils.findRequiredViewAsType(source, R.id.stvHidePhone, "field 'stvHidePhone'", SuperTextView.class);
    target.stvHideAddress = Utils.findRequiredViewAsType(source, R.id.stvHideAddress, "field 'stvHideAddress'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.stvChangePhone, "field 'stvChangePhone' and method 'onViewClicked'");
    target.stvChangePhone = Utils.castView(view, R.id.stvChangePhone, "field 'stvChangePhone'", SuperTextView.class);
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvChangePwd, "field 'stvChangePwd' and method 'onViewClicked'");
    target.stvChangePwd = Utils.castView(view, R.id.stvChangePwd, "field 'stvChangePwd'", SuperTextView.class);
    viewChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvGuide, "field 'stvGuide' and method 'onViewClicked'");
    target.stvGuide = Utils.castView(view, R.id.stvGuide, "field 'stvGuide'", SuperTextView.class);
    viewGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Listener-only views start here: no fragment field, so each description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.stvUserInfo, "method 'onViewClicked'");
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvReportNum2, tvCollect2 and tvInteract2 are separate views from tvReportNum, tvCollect and
    // tvInteract but call the same handler, so onViewClicked receives different ids for each of
    // the six.
    view = Utils.findRequiredView(source, R.id.tvReportNum2, "method 'onViewClicked'");
    viewReportNum2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCollect2, "method 'onViewClicked'");
    viewCollect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInteract2, "method 'onViewClicked'");
    viewInteract2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoreConfig, "method 'onViewClicked'");
    viewMoreConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops all eighteen fragment view references so the fragment does not keep a released view
    // tree alive.
    target.titleBarView = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.rivAvatar = null;
    target.tvReportNum = null;
    target.tvCollect = null;
    target.tvInteract = null;
    target.rvMineMenu = null;
    target.ntScrollView = null;
    target.stvClear = null;
    target.stvHelp = null;
    target.stvUpdate = null;
    target.sbLogout = null;
    target.stvHidePhone = null;
    target.stvHideAddress = null;
    target.stvChangePhone = null;
    target.stvChangePwd = null;
    target.stvGuide = null;

    // Clears each listener before nulling its field; skipping this would leave views holding the
    // fragment through the captured target. A clickable view added to the constructor needs a
    // matching pair here.
    viewReportNum.setOnClickListener(null);
    viewReportNum = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewInteract.setOnClickListener(null);
    viewInteract = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewChangePwd.setOnClickListener(null);
    viewChangePwd = null;
    viewGuide.setOnClickListener(null);
    viewGuide = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewReportNum2.setOnClickListener(null);
    viewReportNum2 = null;
    viewCollect2.setOnClickListener(null);
    viewCollect2 = null;
    viewInteract2.setOnClickListener(null);
    viewInteract2 = null;
    viewMoreConfig.setOnClickListener(null);
    viewMoreConfig = null;
  }
}
