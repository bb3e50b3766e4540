/*
 * Connects AddHouseActivity5 to its layout. The constructor looks up every required view by id,
 * casts it to the field's type and stores it on the activity. It wires the four selector
 * containers and the next-step button to the activity's single OnViewClicked handler. Those five
 * clickable views are also kept in this object's own fields, so unbind() can detach their
 * listeners after the activity's references are cleared. A binding is used once: unbind() empties
 * it, and a second call throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AddHouseActivity5_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  public AddHouseActivity5 target;

  /**
   * Each of these five references is held only so unbind() can remove the click listener it was
   * given; the activity's own field for the same view is cleared separately.
   */
  public View yardView;

  public View houseView;

  public View authTypeView;

  public View cardTypeView;

  public View nextStepView;

  @UiThread
  public AddHouseActivity5_ViewBinding(AddHouseActivity5 target) {
    // Without an explicit root, the whole window's decor view is searched, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHouseActivity5_ViewBinding(final AddHouseActivity5 target, View source) {
    this.target = target;

    View view;
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    // The description string only feeds the error raised when the id is absent from the layout; a
    // required lookup fails rather than returning null.
    view = Utils.findRequiredView(source, R.id.cl_select_yard, "field 'clSelectYard' and method 'OnViewClicked'");
    target.clSelectYard = Utils.castView(view, R.id.cl_select_yard, "field 'clSelectYard'", ConstraintLayout.class);
    yardView = view;
    // All five clickable views share one handler, so OnViewClicked receives the tapped view and
    // has to branch on it itself; the debouncing wrapper drops a click that lands too soon after
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.tvYardName = Utils.findRequiredViewAsType(source, R.id.tv_yard_name, "field 'tvYardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_select_house, "field 'clSelectHouse' and method 'OnViewClicked'");
    target.clSelectHouse = Utils.castView(view, R.id.cl_select_house, "field 'clSelectHouse'", ConstraintLayout.class);
    houseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_select_auth_type, "field 'clSelectAuthType' and method 'OnViewClicked'");
    target.clSelectAuthType = Utils.castView(view, R.id.cl_select_auth_type, "field 'clSelectAuthType'", ConstraintLayout.class);
    authTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.tvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tvAuthType'", TextView.class);
    // The two EditText fields get no listener, so they have no matching field here and need no
    // listener cleanup in unbind().
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cl_select_card_type, "field 'clSelectCardType' and method 'OnViewClicked'");
    target.clSelectCardType = Utils.castView(view, R.id.cl_select_card_type, "field 'clSelectCardType'", ConstraintLayout.class);
    cardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'OnViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHouseActivity5 target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the cleanup means the binding counts as unbound from this
    // point on.
    this.target = null;

    target.tvAreaName = null;
    target.clSelectYard = null;
    target.tvYardName = null;
    target.clSelectHouse = null;
    target.tvHouseName = null;
    target.clSelectAuthType = null;
    target.tvAuthType = null;
    target.etUserName = null;
    target.clSelectCardType = null;
    target.tvCardType = null;
    target.etCardNum = null;
    target.tvNextStep = null;

    // Removing the listeners makes the anonymous listeners, which capture the activity,
    // unreachable from the view tree.
    yardView.setOnClickListener(null);
    yardView = null;
    houseView.setOnClickListener(null);
    houseView = null;
    authTypeView.setOnClickListener(null);
    authTypeView = null;
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
