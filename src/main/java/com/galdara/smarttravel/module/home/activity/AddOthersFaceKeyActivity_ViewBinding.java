/*
 * Binds the views of the add-face-key screen onto the fields of an AddOthersFaceKeyActivity, and
 * sends clicks on six of them to the activity's single onViewClicked handler. The constructor
 * looks up each view by id under a source view and writes it into the activity. The six clickable
 * views are also kept in this object's own fields, so that unbind can later detach their
 * listeners. unbind nulls the activity's fields and the listeners, and may run only once per
 * binding, because the cleared target is what marks the binding as used.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class AddOthersFaceKeyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public AddOthersFaceKeyActivity target;

  /**
   * These clickable views are held here only so that unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  public View rivUploadView;
  public View relationView;
  public View selectHouseView;
  public View addFaceKeyView;
  public View selectDomicileView;
  public View selectDomicileTypeView;

  @UiThread
  public AddOthersFaceKeyActivity_ViewBinding(AddOthersFaceKeyActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found; the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOthersFaceKeyActivity_ViewBinding(final AddOthersFaceKeyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that names this description if the id is absent
    // from the layout, so a field is never left silently null.
    view = Utils.findRequiredView(source, R.id.rivUpload, "field 'rivUpload' and method 'onViewClicked'");
    target.rivUpload = Utils.castView(view, R.id.rivUpload, "field 'rivUpload'", ImageView.class);
    rivUploadView = view;
    // The debouncing listener collapses rapid repeated taps into one call; all six clickable views
    // share the same handler, which has to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step, and the call fails if the
    // view is not of the requested class.
    target.tvDataName = Utils.findRequiredViewAsType(source, R.id.tv_data_name, "field 'tvDataName'", TextView.class);
    target.tvDataSex = Utils.findRequiredViewAsType(source, R.id.tv_data_sex, "field 'tvDataSex'", TextView.class);
    target.tvDataCardNum = Utils.findRequiredViewAsType(source, R.id.tv_data_card_num, "field 'tvDataCardNum'", TextView.class);
    target.tvDataDomicle = Utils.findRequiredViewAsType(source, R.id.tv_data_domicle, "field 'tvDataDomicle'", TextView.class);
    target.tvDataPersonType = Utils.findRequiredViewAsType(source, R.id.tv_data_person_type, "field 'tvDataPersonType'", TextView.class);
    target.llHaveData = Utils.findRequiredViewAsType(source, R.id.ll_have_data, "field 'llHaveData'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_relation, "field 'llRelation' and method 'onViewClicked'");
    target.llRelation = Utils.castView(view, R.id.ll_relation, "field 'llRelation'", LinearLayout.class);
    relationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_house, "field 'llSelectHouse' and method 'onViewClicked'");
    target.llSelectHouse = Utils.castView(view, R.id.ll_select_house, "field 'llSelectHouse'", LinearLayout.class);
    selectHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_face_key, "field 'addFaceKey' and method 'onViewClicked'");
    // castView checks that the view really is a SuperButton and fails on a mismatch rather than
    // assigning a wrong type.
    target.addFaceKey = Utils.castView(view, R.id.add_face_key, "field 'addFaceKey'", SuperButton.class);
    addFaceKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTrueName = Utils.findRequiredViewAsType(source, R.id.et_true_name, "field 'etTrueName'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_domicile, "field 'llSelectDomicile' and method 'onViewClicked'");
    target.llSelectDomicile = Utils.castView(view, R.id.ll_select_domicile, "field 'llSelectDomicile'", LinearLayout.class);
    selectDomicileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDomicileDetail = Utils.findRequiredViewAsType(source, R.id.et_domicile_detail, "field 'etDomicileDetail'", EditText.class);
    target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_domicile_type, "field 'llSelectDomicileType' and method 'onViewClicked'");
    target.llSelectDomicileType = Utils.castView(view, R.id.ll_select_domicile_type, "field 'llSelectDomicileType'", LinearLayout.class);
    selectDomicileTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDomicleAddress = Utils.findRequiredViewAsType(source, R.id.tv_domicle_address, "field 'tvDomicleAddress'", TextView.class);
    // The sex radio group is bound alongside its two buttons, so the activity can read the checked
    // state from either.
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tvExample, "field 'tvExample'", TextView.class);
    target.ivExample = Utils.findRequiredViewAsType(source, R.id.ivExample, "field 'ivExample'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AddOthersFaceKeyActivity target = this.target;
    // A second call fails here instead of writing nulls into an activity this binding no longer
    // owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call even if clearing the
    // fields throws part way.
    this.target = null;

    target.rivUpload = null;
    target.tvDataName = null;
    target.tvDataSex = null;
    target.tvDataCardNum = null;
    target.tvDataDomicle = null;
    target.tvDataPersonType = null;
    target.llHaveData = null;
    target.llNoData = null;
    target.tvRelation = null;
    target.llRelation = null;
    target.tvHouseName = null;
    target.llSelectHouse = null;
    target.addFaceKey = null;
    target.etTrueName = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.tvCardNum = null;
    target.llSelectDomicile = null;
    target.etDomicileDetail = null;
    target.tvPersonType = null;
    target.llSelectDomicileType = null;
    target.tvDomicleAddress = null;
    target.rgSex = null;
    target.tvExample = null;
    target.ivExample = null;

    // Each stored view still holds a listener that calls back into the activity; clearing it drops
    // that reference even if the view outlives the binding.
    rivUploadView.setOnClickListener(null);
    rivUploadView = null;
    relationView.setOnClickListener(null);
    relationView = null;
    selectHouseView.setOnClickListener(null);
    selectHouseView = null;
    addFaceKeyView.setOnClickListener(null);
    addFaceKeyView = null;
    selectDomicileView.setOnClickListener(null);
    selectDomicileView = null;
    selectDomicileTypeView.setOnClickListener(null);
    selectDomicileTypeView = null;
  }
}
