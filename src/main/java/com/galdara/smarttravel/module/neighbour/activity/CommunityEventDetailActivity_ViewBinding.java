/*
 * Binds fourteen views of the event detail layout by id into the matching fields of the activity,
 * with no click listeners. unbind nulls the same fields and can run only once, because it clears
 * the target reference first.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class CommunityEventDetailActivity_ViewBinding implements Unbinder {
  public CommunityEventDetailActivity target;

  @UiThread
  public CommunityEventDetailActivity_ViewBinding(
      CommunityEventDetailActivity target) {
    // The decor view is the lookup root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityEventDetailActivity_ViewBinding(
      CommunityEventDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of the wrong type fails with a message
    // naming the field instead of leaving it null.
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityEventDetailActivity target = this.target;
    // Calling unbind twice throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views, for example after the
    // views are destroyed.
    target.llPhoto = null;
    target.tvTitle = null;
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
    target.ivResult = null;
  }
}
