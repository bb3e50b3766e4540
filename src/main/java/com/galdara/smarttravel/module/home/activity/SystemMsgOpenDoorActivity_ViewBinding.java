/*
 * Binds SystemMsgOpenDoorActivity's title bar, WebView, refuse and agree buttons, bottom container
 * and notice text from a root view, the window's decor view by default, and throws if any id is
 * missing. Both buttons get a DebouncingOnClickListener that forwards to target.onViewClicked,
 * which switches on the clicked view's id. The button views are kept in refuseView and agreeView
 * so that unbind() can detach their listeners after nulling the target's fields; a second unbind()
 * throws IllegalStateException.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class SystemMsgOpenDoorActivity_ViewBinding implements Unbinder {
  public SystemMsgOpenDoorActivity target;

  /**
   * Held only so unbind() can remove the click listener; it is set to null there.
   */
  public View agreeView;
  public View refuseView;

  @UiThread
  public SystemMsgOpenDoorActivity_ViewBinding(SystemMsgOpenDoorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMsgOpenDoorActivity_ViewBinding(final SystemMsgOpenDoorActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarHeadFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarHeadFastLib'", TitleBarView.class);
    target.wvMsgDetail = Utils.findRequiredViewAsType(source, R.id.wv_msg_detail, "field 'wvMsgDetail'", WebView.class);
    // A single lookup serves both the field and the listener; castView checks that the view is a
    // SuperButton.
    view = Utils.findRequiredView(source, R.id.sb_refuse, "field 'sbRefuse' and method 'onViewClicked'");
    target.sbRefuse = Utils.castView(view, R.id.sb_refuse, "field 'sbRefuse'", SuperButton.class);
    refuseView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // post has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_agree, "field 'sbAgree' and method 'onViewClicked'");
    target.sbAgree = Utils.castView(view, R.id.sb_agree, "field 'sbAgree'", SuperButton.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'llBottomContainer'", LinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgOpenDoorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarHeadFastLib = null;
    target.wvMsgDetail = null;
    target.sbRefuse = null;
    target.sbAgree = null;
    target.llBottomContainer = null;
    target.tvNotice = null;

    // The listeners are removed after target is nulled, so a late click cannot reach an unbound
    // activity through this binding.
    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
