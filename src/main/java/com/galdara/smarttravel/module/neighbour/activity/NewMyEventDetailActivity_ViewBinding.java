/*
 * Binds the activity's view fields to views in its layout and clears them again. The one-argument
 * constructor searches from the window's decor view. The two-argument constructor looks up each id
 * under source, checks it against the field's type and assigns it. unbind() clears target first
 * and then sets every field to null; a second call throws.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class NewMyEventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null. A null value here is how a repeated
   * unbind() is detected.
   */
  public NewMyEventDetailActivity target;

  @UiThread
  public NewMyEventDetailActivity_ViewBinding(NewMyEventDetailActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMyEventDetailActivity_ViewBinding(NewMyEventDetailActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws, naming the quoted field, if the id is missing
    // or the view is of another type. A layout without any of these ids therefore fails here
    // rather than later.
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClassfy = Utils.findRequiredViewAsType(source, R.id.tv_classfy, "field 'tvClassfy'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlWitness = Utils.findRequiredViewAsType(source, R.id.rl_witness, "field 'rlWitness'", RelativeLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyEventDetailActivity target = this.target;
    // Makes a second unbind() fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that reads these view fields gets null, so nothing may touch the views
    // after unbind().
    target.llPhoto = null;
    target.tvTitle = null;
    target.tvClassfy = null;
    target.tvLevel = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvStatus = null;
    target.tvDetail = null;
    target.recyclerView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.rlWitness = null;
    target.rlPhone = null;
    target.llResult = null;
    target.tvResult = null;
  }
}
