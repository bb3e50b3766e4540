/*
 * Copies the notice list, refresh layout and empty-state views into HomeNoticeFragment's fields
 * and nulls them in unbind; no click listeners are attached.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class HomeNoticeFragment_ViewBinding implements Unbinder {
    public HomeNoticeFragment target;

    @UiThread
    public HomeNoticeFragment_ViewBinding(HomeNoticeFragment target, View source) {
        this.target = target;

        target.rvAllNotice = Utils.findRequiredViewAsType(source, R.id.rv_all_notice, "field 'rvAllNotice'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNoticeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAllNotice = null;
        target.smartLayout = null;
        target.llEmpty = null;
    }
}
