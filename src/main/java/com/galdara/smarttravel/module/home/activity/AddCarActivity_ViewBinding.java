/*
 * Generated ButterKnife binding for AddCarActivity. The constructor finds the car form's text
 * fields and image views under a source view and assigns them to the activity. Seven of those
 * views also get a debouncing click listener that forwards to the activity's single onViewClicked
 * method. Those views are kept in the binding's own fields, so that unbind, which may run only
 * once, can detach the listeners before releasing everything.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  public AddCarActivity target;

  /**
   * Each of these seven fields holds a clickable view whose listener unbind must remove; the other
   * bound views need no such reference.
   */
  public View etCarColorView;

  public View mCarTypeView;

  public View mCarNumColorView;

  public View ivOneView;

  public View ivTwoView;

  public View ivThreeView;

  public View ivFourView;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view: it is looked up, cast into the
    // activity field, saved in the binding field and then given its listener.
    View view;
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.etCarNum, "field 'etCarNum'", EditText.class);
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.etCarColor, "field 'etCarColor' and method 'onViewClicked'");
    target.etCarColor = Utils.castView(view, R.id.etCarColor, "field 'etCarColor'", TextView.class);
    etCarColorView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views call the same onViewClicked, which has to tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCarType, "field 'mCarType' and method 'onViewClicked'");
    target.mCarType = Utils.castView(view, R.id.mCarType, "field 'mCarType'", TextView.class);
    mCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCarNumColor, "field 'mCarNumColor' and method 'onViewClicked'");
    target.mCarNumColor = Utils.castView(view, R.id.mCarNumColor, "field 'mCarNumColor'", TextView.class);
    mCarNumColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These edit fields are bound without listeners.
    target.etInputNum = Utils.findRequiredViewAsType(source, R.id.etInputNum, "field 'etInputNum'", EditText.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.etModel, "field 'etModel'", EditText.class);
    target.etCarBrand = Utils.findRequiredViewAsType(source, R.id.etCarBrand, "field 'etCarBrand'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivOne, "field 'ivOne' and method 'onViewClicked'");
    target.ivOne = Utils.castView(view, R.id.ivOne, "field 'ivOne'", ImageView.class);
    ivOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTwo, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.ivTwo, "field 'ivTwo'", ImageView.class);
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivThree, "field 'ivThree' and method 'onViewClicked'");
    target.ivThree = Utils.castView(view, R.id.ivThree, "field 'ivThree'", ImageView.class);
    ivThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFour, "field 'ivFour' and method 'onViewClicked'");
    target.ivFour = Utils.castView(view, R.id.ivFour, "field 'ivFour'", ImageView.class);
    ivFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last binding; every id looked up here must exist in the activity's layout, or
    // construction fails.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the method null the field first and still clear the
    // activity's views through the local.
    AddCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCarNum = null;
    target.etCarColor = null;
    target.mCarType = null;
    target.mCarNumColor = null;
    target.etInputNum = null;
    target.etModel = null;
    target.etCarBrand = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.ivFour = null;
    target.et = null;

    // The listeners captured the activity, so they are removed from each saved view before the
    // references are dropped; otherwise the views would keep the unbound activity reachable.
    etCarColorView.setOnClickListener(null);
    etCarColorView = null;
    mCarTypeView.setOnClickListener(null);
    mCarTypeView = null;
    mCarNumColorView.setOnClickListener(null);
    mCarNumColorView = null;
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    ivThreeView.setOnClickListener(null);
    ivThreeView = null;
    ivFourView.setOnClickListener(null);
    ivFourView = null;
  }
}
