/*
 * Ties the views of an InputPersonInfoActivity layout to the activity's fields and routes clicks
 * on six of them to its onViewClicked, then undoes both in unbind. The two-argument constructor
 * looks up each view by id under source and casts it to its field's type. For the clickable views
 * it also keeps the raw view in this object's own field and attaches a DebouncingOnClickListener.
 * unbind uses those kept views to remove the listeners, so it relies on the constructor having
 * finished, and a second call throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class InputPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  public InputPersonInfoActivity target;

  /**
   * This field and the other *View fields are kept only so unbind can detach the listeners after
   * the activity's own fields have been nulled.
   */
  public View stvSexView;

  public View stvIDTypeView;

  public View stvPersonTypeView;

  public View rivAvatarView;

  public View ivPositiveView;

  public View ivNegativeView;

  @UiThread
  public InputPersonInfoActivity_ViewBinding(InputPersonInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPersonInfoActivity_ViewBinding(final InputPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not an EditText; the quoted text
    // names the field in that error.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    // Found as a plain View first because the same view is both stored in a field and used as a
    // click source, as the description string says.
    view = Utils.findRequiredView(source, R.id.stvSex, "field 'stvSex' and method 'onViewClicked'");
    target.stvSex = Utils.castView(view, R.id.stvSex, "field 'stvSex'", SuperTextView.class);
    stvSexView = view;
    // All six listeners forward to the same onViewClicked, so the activity must tell the views
    // apart by v's id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvIDType, "field 'stvIDType' and method 'onViewClicked'");
    target.stvIDType = Utils.castView(view, R.id.stvIDType, "field 'stvIDType'", SuperTextView.class);
    stvIDTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInputNum = Utils.findRequiredViewAsType(source, R.id.etInputNum, "field 'etInputNum'", EditText.class);
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.etInputAddress, "field 'etInputAddress'", EditText.class);
    target.etInputCurrentAdr = Utils.findRequiredViewAsType(source, R.id.etInputCurrentAdr, "field 'etInputCurrentAdr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stvPersonType, "field 'stvPersonType' and method 'onViewClicked'");
    target.stvPersonType = Utils.castView(view, R.id.stvPersonType, "field 'stvPersonType'", SuperTextView.class);
    stvPersonTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rivAvatar, "field 'rivAvatar' and method 'onViewClicked'");
    target.rivAvatar = Utils.castView(view, R.id.rivAvatar, "field 'rivAvatar'", RadiusImageView.class);
    rivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPositive, "field 'ivPositive' and method 'onViewClicked'");
    target.ivPositive = Utils.castView(view, R.id.ivPositive, "field 'ivPositive'", ImageView.class);
    ivPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNegative, "field 'ivNegative' and method 'onViewClicked'");
    target.ivNegative = Utils.castView(view, R.id.ivNegative, "field 'ivNegative'", ImageView.class);
    ivNegativeView = view;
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
    InputPersonInfoActivity target = this.target;
    // A second unbind fails loudly with IllegalStateException instead of silently nulling
    // already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches any bound field sees null.
    target.edit = null;
    target.stvSex = null;
    target.stvIDType = null;
    target.etInputNum = null;
    target.etInputAddress = null;
    target.etInputCurrentAdr = null;
    target.stvPersonType = null;
    target.rivAvatar = null;
    target.ivPositive = null;
    target.ivNegative = null;

    // Detaches through this object's saved references, because the matching activity fields were
    // nulled just above.
    stvSexView.setOnClickListener(null);
    stvSexView = null;
    stvIDTypeView.setOnClickListener(null);
    stvIDTypeView = null;
    stvPersonTypeView.setOnClickListener(null);
    stvPersonTypeView = null;
    rivAvatarView.setOnClickListener(null);
    rivAvatarView = null;
    ivPositiveView.setOnClickListener(null);
    ivPositiveView = null;
    ivNegativeView.setOnClickListener(null);
    ivNegativeView = null;
  }
}
