/*
 * Looks up the ten views of LifeStewardServiceDetailActivity's layout by id, assigns them to the
 * activity's fields, and nulls them again in unbind. No click listeners are attached here; the
 * activity sets its own. Binding has to happen after the content view is set, because any missing
 * id makes the lookup throw.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class LifeStewardServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null here makes a second unbind throw.
   */
  public LifeStewardServiceDetailActivity target;

  @UiThread
  public LifeStewardServiceDetailActivity_ViewBinding(LifeStewardServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeStewardServiceDetailActivity_ViewBinding(LifeStewardServiceDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent or the view has
    // another type, so a layout change fails at bind time rather than later.
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", XBanner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.clService = Utils.findRequiredViewAsType(source, R.id.cl_service, "field 'clService'", ConstraintLayout.class);
    target.llAptitudeImg = Utils.findRequiredViewAsType(source, R.id.ll_aptitudeImage, "field 'llAptitudeImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeStewardServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the state check above catches any repeat call.
    this.target = null;

    target.bannerGoods = null;
    target.tvPrice = null;
    target.tvType = null;
    target.rivPhoto = null;
    target.tvName = null;
    target.tvDesc = null;
    target.rvPics = null;
    target.tvContact = null;
    target.clService = null;
    target.llAptitudeImg = null;
  }
}
