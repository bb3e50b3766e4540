/*
 * Wires EditUserInfoActivity5's views by id from a source view. It assigns the bound fields and
 * puts a debouncing click listener on the header, nickname, privacy and hobby rows, each
 * forwarding to onViewClicked. The four clickable views are kept so unbind can remove their
 * listeners and clear every reference, after which the binding cannot be used again.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class EditUserInfoActivity5_ViewBinding implements Unbinder {
  public EditUserInfoActivity5 target;

  public View headerView;

  public View nickNameView;

  public View privacyView;

  public View hobbyView;

  @UiThread
  public EditUserInfoActivity5_ViewBinding(EditUserInfoActivity5 target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity5_ViewBinding(final EditUserInfoActivity5 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has the wrong type; the
    // description string names the field in that error.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onViewClicked'");
    target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // Kept only so unbind can detach the listener later.
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick_name, "field 'llNickName' and method 'onViewClicked'");
    target.llNickName = Utils.castView(view, R.id.ll_nick_name, "field 'llNickName'", LinearLayout.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tv_hobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tv_hobby'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy' and method 'onViewClicked'");
    target.llPrivacy = Utils.castView(view, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The hobby row has a click binding only and no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_hobby, "method 'onViewClicked'");
    hobbyView = view;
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
    EditUserInfoActivity5 target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.llHeader = null;
    target.llNickName = null;
    target.tvNickName = null;
    target.tv_hobby = null;
    target.llPrivacy = null;

    // Removing the listeners stops the rows from keeping the activity reachable through the
    // forwarding listeners.
    headerView.setOnClickListener(null);
    headerView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    hobbyView.setOnClickListener(null);
    hobbyView = null;
  }
}
