/*
 * Connects the report screen to its layout by finding seven views from the activity's decor view
 * and assigning them to its annotated fields. These are the title and description inputs, photo
 * grid, submit button, notice text and the type selector row with its value text. No click
 * listeners are attached here, since the activity wires its own. unbind clears every field and may
 * run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class CommunityEventReportActivity_ViewBinding implements Unbinder {
  public CommunityEventReportActivity target;

  @UiThread
  public CommunityEventReportActivity_ViewBinding(CommunityEventReportActivity target) {
    // The lookup starts at the window's decor view, so each id below must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityEventReportActivity_ViewBinding(CommunityEventReportActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails at once when its id is absent or the view has a different type.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etEventDesc = Utils.findRequiredViewAsType(source, R.id.et_event_desc, "field 'etEventDesc'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_select_img, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvNoticeCon = Utils.findRequiredViewAsType(source, R.id.tvNoticeCon, "field 'tvNoticeCon'", TextView.class);
    target.typeSelection = Utils.findRequiredViewAsType(source, R.id.typeSelection, "field 'typeSelection'", LinearLayout.class);
    target.typeSelection_value = Utils.findRequiredViewAsType(source, R.id.typeSelection_value, "field 'typeSelection_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityEventReportActivity target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etEventDesc = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.tvNoticeCon = null;
    target.typeSelection = null;
    target.typeSelection_value = null;
  }
}
