/*
 * Puts three views of BusinessPolicyListActivity into its fields. The constructor looks up the
 * rv_business RecyclerView, the smart_layout SmartRefreshLayout and the ll_shop_empty LinearLayout
 * by id, under either the given root or the window's decor view. unbind sets those fields back to
 * null.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class BusinessPolicyListActivity_ViewBinding implements Unbinder {

    public BusinessPolicyListActivity activity;

    @UiThread
    public BusinessPolicyListActivity_ViewBinding(BusinessPolicyListActivity activity) {
        // With no root given, the whole window's decor view is searched, so the activity's content
        // view must already be set.
        this(activity,activity.getWindow().getDecorView());
    }

    @UiThread
    public BusinessPolicyListActivity_ViewBinding(BusinessPolicyListActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws when an id is missing or names a view of another type, so
        // a layout mismatch shows up at binding time rather than at first use.
        activity.mRvBusiness = Utils.findRequiredViewAsType(view, R.id.rv_business, "field 'mRvBusiness'", RecyclerView.class);
        activity.mSmartLayout = Utils.findRequiredViewAsType(view, R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
        activity.mLlShopEmpty = Utils.findRequiredViewAsType(view, R.id.ll_shop_empty, "field 'mLlShopEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessPolicyListActivity atv = activity;
        // A second unbind finds activity already null and throws, so the fields are cleared only
        // once.
        if (atv == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        atv.mRvBusiness = null;
        atv.mSmartLayout = null;
        atv.mLlShopEmpty = null;
    }
}
