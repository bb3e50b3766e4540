/*
 * Connects MyWebViewActivity's WebView, cover layout and two buttons to their layout ids, and
 * sends clicks on both buttons to the activity's onClick. The button views are kept in fields so
 * that unbind can remove their listeners. unbind then nulls the activity's fields and these, and
 * throws if it is called twice.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  public MyWebViewActivity target;

  public View btnAlarmView;
  public View btnCloseView;

  @UiThread
  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewActivity_ViewBinding(MyWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    View view;
    // One lookup serves both the field cast and the listener, and the description names both, so a
    // missing id reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.btn_alarm, "field 'btnAlarm' and method 'onClick'");
    target.btnAlarm = Utils.castView(view, R.id.btn_alarm, "field 'btnAlarm'", Button.class);
    btnAlarmView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap does not post two alarm requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same onClick, which tells them apart by view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rlCover = null;
    target.btnAlarm = null;
    target.btnClose = null;

    // Each anonymous listener captures the activity through target, so removing the listeners
    // stops the buttons from holding it after unbind.
    btnAlarmView.setOnClickListener(null);
    btnAlarmView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
