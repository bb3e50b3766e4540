/*
 * Binds the thirteen views GoodsListActivity declares with @BindView to its public fields, and
 * releases them through ButterKnife's Unbinder. The constructor finds each id under a root view
 * and assigns the typed view to its field. unbind clears the activity reference and then nulls all
 * thirteen fields. Binding requires the activity's content to exist, and unbind may be called only
 * once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. It is null after unbind, which is how a second unbind is detected.
   */
  public GoodsListActivity activity;

  /**
   * Uses the window's decor view as the lookup root, which covers the whole window. The content
   * view must be set before this runs.
   */
  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Any id missing under source, or any view that is not the requested class, throws an
   * IllegalStateException quoting the field. Fields bound before the failure keep their views.
   */
  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity activity, View source) {
    this.activity = activity;
    activity.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    activity.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    activity.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivStorePic'", RadiusImageView.class);
    activity.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    activity.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    activity.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    activity.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    activity.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    activity.llToComment = Utils.findRequiredViewAsType(source, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
    activity.rtToComment = Utils.findRequiredViewAsType(source, R.id.rt_to_comment, "field 'rtToComment'", RadiusTextView.class);
    activity.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    activity.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
  }

  /**
   * Throws if called again, because the first call leaves the activity reference null.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields so that a repeat call fails at the check above.
    // The fields are then nulled so the activity no longer holds these views.
    this.activity = null;
    activity.stLayout = null;
    activity.vpDetail = null;
    activity.ivStorePic = null;
    activity.tvStoreName = null;
    activity.tvType = null;
    activity.tvTime = null;
    activity.tvPhone = null;
    activity.tvAddress = null;
    activity.tvDistance = null;
    activity.llToComment = null;
    activity.rtToComment = null;
    activity.tvDianzan = null;
    activity.tvFocus = null;
  }
}
