package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Binds the name field, the quick-name grid and the save button; a missing id or a view of another
 * type throws here.
 */
public class EditSafeEquipNameActivity_ViewBinding implements Unbinder {
  public EditSafeEquipNameActivity target;

  @UiThread
  public EditSafeEquipNameActivity_ViewBinding(EditSafeEquipNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSafeEquipNameActivity_ViewBinding(EditSafeEquipNameActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rvNames = Utils.findRequiredViewAsType(source, R.id.rv_names, "field 'rvNames'", RecyclerView.class);
    target.sbSave = Utils.findRequiredViewAsType(source, R.id.sb_save, "field 'sbSave'", SuperButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSafeEquipNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so calling unbind() twice throws instead of clearing the fields
    // again.
    this.target = null;

    target.etName = null;
    target.rvNames = null;
    target.sbSave = null;
  }
}
