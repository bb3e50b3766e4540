/*
 * Fills the fragment's recycler view and empty-state layout from views looked up by id in the
 * given source view, and nulls them on unbind. There is only a two-argument constructor, so the
 * caller must supply the fragment's root view.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AHomeCityHotFragment_ViewBinding implements Unbinder {
  public AHomeCityHotFragment target;

  @UiThread
  public AHomeCityHotFragment_ViewBinding(AHomeCityHotFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws here, and the quoted field name appears in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AHomeCityHotFragment target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
  }
}
