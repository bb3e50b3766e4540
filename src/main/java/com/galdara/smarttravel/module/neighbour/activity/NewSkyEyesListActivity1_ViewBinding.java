/*
 * Wires thirteen views of NewSkyEyesListActivity1's layout into the activity's public fields and
 * clears them again. The constructor looks up each view by id under a root view and casts it to
 * the field's type. unbind releases the activity and nulls the same fields, so the order is
 * construct, then unbind, once each.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class NewSkyEyesListActivity1_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is caught.
   */
  public NewSkyEyesListActivity1 target;

  @UiThread
  public NewSkyEyesListActivity1_ViewBinding(NewSkyEyesListActivity1 target) {
    // Searches from the window's decor view, so the layout must already be in the activity's
    // window when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSkyEyesListActivity1_ViewBinding(NewSkyEyesListActivity1 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view is of another class. A layout missing any of these ids therefore fails
    // here rather than later with a null field.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvYardName = Utils.findRequiredViewAsType(source, R.id.tv_yard_name, "field 'tvYardName'", TextView.class);
    target.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);
    target.tvYard = Utils.findRequiredViewAsType(source, R.id.tv_yard, "field 'tvYard'", TextView.class);
    target.clPop = Utils.findRequiredViewAsType(source, R.id.clPop, "field 'clPop'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.clCamera = Utils.findRequiredViewAsType(source, R.id.cl_camera, "field 'clCamera'", ConstraintLayout.class);
    target.aivNoCamera = Utils.findRequiredViewAsType(source, R.id.aiv_no_camera, "field 'aivNoCamera'", AppCompatImageView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSkyEyesListActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind stops at the null check above and throws.
    this.target = null;

    // Nulls each field set in the constructor, in the same order. When a binding is added or
    // removed, both lists must change together.
    target.statusBar = null;
    target.ivBack = null;
    target.tvYardName = null;
    target.clTitleBar = null;
    target.tvYard = null;
    target.clPop = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.webView = null;
    target.clCamera = null;
    target.aivNoCamera = null;
    target.tvLoading = null;
  }
}
