/*
 * Binds the single WebView of a GroupDetailDetailFragment from a source view by its resource id,
 * and nulls that field again on unbind.
 */
package com.galdara.smarttravel.module.Shop.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class GroupDetailDetailFragment_ViewBinding implements Unbinder {
    public GroupDetailDetailFragment target;

    @UiThread
    public GroupDetailDetailFragment_ViewBinding(GroupDetailDetailFragment target, View source) {
        this.target = target;

        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvFlashSale, "field 'wvContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailDetailFragment target = this.target;
        // Unbinding twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvContent = null;
    }
}
