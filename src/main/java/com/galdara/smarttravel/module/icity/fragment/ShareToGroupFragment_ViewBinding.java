/*
 * Binds and unbinds the three views of ShareToGroupFragment. The constructor looks up the recycler
 * view, the refresh layout and the empty view by id in the source view and stores them in the
 * fragment's public fields; unbind() sets those fields back to null.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ShareToGroupFragment_ViewBinding implements Unbinder {
  public ShareToGroupFragment target;
  @UiThread
  public ShareToGroupFragment_ViewBinding(ShareToGroupFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    ShareToGroupFragment target = this.target;
    // Calling unbind() a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llEmpty = null;

  }
}
