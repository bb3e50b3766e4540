/*
 * Connects BindGPSEquipActivity's input field, four text views and bind button to layout views,
 * and routes button taps to onViewClicked. The button view is also kept in bindButtonView so
 * unbind() can detach its listener. unbind() nulls each bound field and works only once.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class BindGPSEquipActivity_ViewBinding implements Unbinder {
  public BindGPSEquipActivity target;

  /**
   * Kept apart from target.btnBind because unbind clears the target first; this reference is what
   * lets the click listener be removed afterwards.
   */
  public View bindButtonView;

  @UiThread
  public BindGPSEquipActivity_ViewBinding(BindGPSEquipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindGPSEquipActivity_ViewBinding(BindGPSEquipActivity target, View source) {
    this.target = target;

    target.etEquipNum = Utils.findRequiredViewAsType(source, R.id.etEquipNum, "field 'etEquipNum'", EditText.class);
    target.tvBikeBrand = Utils.findRequiredViewAsType(source, R.id.tvBikeBrand, "field 'tvBikeBrand'", TextView.class);
    target.tvBikeType = Utils.findRequiredViewAsType(source, R.id.tvBikeType, "field 'tvBikeType'", TextView.class);
    target.tvBikeNum = Utils.findRequiredViewAsType(source, R.id.tvBikeNum, "field 'tvBikeNum'", TextView.class);
    target.tvBikeBelongsTo = Utils.findRequiredViewAsType(source, R.id.tvBikeBelongsTo, "field 'tvBikeBelongsTo'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same reference serves both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnBind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btnBind, "field 'btnBind'", Button.class);
    bindButtonView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled on
    // the main thread, so a quick double tap does not send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindGPSEquipActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEquipNum = null;
    target.tvBikeBrand = null;
    target.tvBikeType = null;
    target.tvBikeNum = null;
    target.tvBikeBelongsTo = null;
    target.btnBind = null;

    // The listener is removed as well, because otherwise the view would keep the anonymous class
    // and through it the activity.
    bindButtonView.setOnClickListener(null);
    bindButtonView = null;
  }
}
