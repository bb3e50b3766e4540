/*
 * Binds a SurroundMerchantsActivity to its layout. The constructor looks up each required view in
 * the source tree and stores it in the activity's fields. Six of those views also get a debouncing
 * click listener that forwards to the activity's single onViewClicked handler. Those six views are
 * kept in this object's own fields so that unbind can later remove their listeners. unbind clears
 * the activity's view fields and the listeners, and a second call throws.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class SurroundMerchantsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  public SurroundMerchantsActivity target;

  /**
   * The view fields here exist only so unbind can detach click listeners. iv_msg, iv_new_comment
   * and btn_search have no activity field, so these references are the only handle kept on them.
   */
  public View ivBackView;

  public View tvSelectTypeView;

  public View tvMyFocusMerchantView;

  public View ivMsgView;

  public View ivNewCommentView;

  public View btnSearchView;

  @UiThread
  public SurroundMerchantsActivity_ViewBinding(SurroundMerchantsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurroundMerchantsActivity_ViewBinding(final SurroundMerchantsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing from the layout
    // or the view has a different type.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // This view is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick. Every bound view
    // routes to the same handler, so onViewClicked must tell the views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvMerchants = Utils.findRequiredViewAsType(source, R.id.rv_merchants, "field 'rvMerchants'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
    target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    tvSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_focus_merchant, "field 'tvMyFocusMerchant' and method 'onViewClicked'");
    target.tvMyFocusMerchant = Utils.castView(view, R.id.tv_my_focus_merchant, "field 'tvMyFocusMerchant'", TextView.class);
    tvMyFocusMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // Only the click is bound here, with no activity field, so the view is reachable only through
    // the click handler's argument.
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_comment, "method 'onViewClicked'");
    ivNewCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurroundMerchantsActivity target = this.target;
    // Copying target to a local and nulling the field first makes any second call fail here
    // instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.smartLayout = null;
    target.rvMerchants = null;
    target.tvSelectType = null;
    target.llSelectType = null;
    target.tvMyFocusMerchant = null;
    target.etSearch = null;
    target.llEmpty = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelectTypeView.setOnClickListener(null);
    tvSelectTypeView = null;
    tvMyFocusMerchantView.setOnClickListener(null);
    tvMyFocusMerchantView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    ivNewCommentView.setOnClickListener(null);
    ivNewCommentView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
