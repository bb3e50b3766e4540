/*
 * Finds the four views that SelectQuestionGoodsActivity uses under a source view and assigns them
 * to its fields. unbind clears them again. No listeners are attached, so unbind only nulls fields,
 * and a second call throws IllegalStateException because target is already null.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class SelectQuestionGoodsActivity_ViewBinding implements Unbinder {
  public SelectQuestionGoodsActivity target;

  @UiThread
  public SelectQuestionGoodsActivity_ViewBinding(SelectQuestionGoodsActivity target) {
    // Passing the decor view means the activity's content must already be set, since each required
    // lookup throws when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectQuestionGoodsActivity_ViewBinding(SelectQuestionGoodsActivity target, View source) {
    this.target = target;

    // rv_contentFastLib and smartLayout_rootFastLib must exist in the activity's layout.
    // findRequiredViewAsType also checks each view's class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectQuestionGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.etSearchKey = null;
  }
}
