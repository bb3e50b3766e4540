/*
 * Butter Knife binder for EditUserInfoActivity3. The constructor looks up each annotated view by
 * id in the source view, stores it in the activity's fields and routes ll_header clicks through a
 * debouncing listener to onViewClicked. unbind nulls those fields, removes the click listener and
 * clears target, so calling it a second time throws.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class EditUserInfoActivity3_ViewBinding implements Unbinder {
  public EditUserInfoActivity3 target;

  public View llHeaderView;

  @UiThread
  public EditUserInfoActivity3_ViewBinding(EditUserInfoActivity3 target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity3_ViewBinding(final EditUserInfoActivity3 target, View source) {
    this.target = target;

    View view;
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    // Looked up once and used both for the llHeader field and as the click source; the description
    // names both so a missing view reports either use.
    view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onViewClicked'");
    target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // Kept so that unbind can detach the listener after the activity's fields are cleared.
    llHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.etMood = Utils.findRequiredViewAsType(source, R.id.et_mood, "field 'etMood'", EditText.class);
    target.etProfession = Utils.findRequiredViewAsType(source, R.id.et_profession, "field 'etProfession'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInfoActivity3 target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.llHeader = null;
    target.etNickName = null;
    target.etMood = null;
    target.etProfession = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgSex = null;
    target.etIntroduce = null;

    // Removing the listener drops its reference to the activity held through the captured target.
    llHeaderView.setOnClickListener(null);
    llHeaderView = null;
  }
}
