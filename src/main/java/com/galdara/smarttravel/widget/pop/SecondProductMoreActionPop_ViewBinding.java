/*
 * Binds the views of a SecondProductMoreActionPop into its fields, routes clicks on five of them
 * to the target's onViewClicked, and undoes all of that in unbind. The constructor looks up each
 * view in source by id, casts it and stores it on the target. The five clickable views are also
 * kept here so unbind can detach their listeners. The source layout must hold every listed id with
 * the expected type, or the lookups throw. unbind may run only once: a second call throws because
 * target is already null.
 */
package com.galdara.smarttravel.widget.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class SecondProductMoreActionPop_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are gone.
     */
    public SecondProductMoreActionPop target;

    /**
     * Clickable views are kept here as well as on target, so their listeners can still be cleared
     * after the target's fields are nulled.
     */
    public View llUnVisibleView;
    public View llAllVisibleView;
    public View tvDeleteView;
    public View tvCloseView;
    public View tvConfirmView;

    @UiThread
    public SecondProductMoreActionPop_ViewBinding(SecondProductMoreActionPop target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.ivUnVisible = Utils.findRequiredViewAsType(source, R.id.iv_unvisible, "field 'ivUnVisible'", ImageView.class);
        target.tvUnvisiable = Utils.findRequiredViewAsType(source, R.id.tv_unvisiable, "field 'tvUnvisiable'", TextView.class);
        // A clickable view is found untyped first, so the same view can be cast into the field and
        // also given a listener; every listener forwards to the single onViewClicked with the
        // clicked View.
        view = Utils.findRequiredView(source, R.id.ll_unvisible, "field 'llUnVisible' and method 'onViewClicked'");
        target.llUnVisible = Utils.castView(view, R.id.ll_unvisible, "field 'llUnVisible'", RelativeLayout.class);
        llUnVisibleView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAllVisible = Utils.findRequiredViewAsType(source, R.id.iv_all_visible, "field 'ivAllVisible'", ImageView.class);
        target.tvAllVisiable = Utils.findRequiredViewAsType(source, R.id.tv_all_visiable, "field 'tvAllVisiable'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all_visible, "field 'llAllVisible' and method 'onViewClicked'");
        target.llAllVisible = Utils.castView(view, R.id.ll_all_visible, "field 'llAllVisible'", RelativeLayout.class);
        llAllVisibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        tvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondProductMoreActionPop target = this.target;
        // Guards against a second unbind, because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUnVisible = null;
        target.tvUnvisiable = null;
        target.llUnVisible = null;
        target.ivAllVisible = null;
        target.tvAllVisiable = null;
        target.llAllVisible = null;
        target.tvDelete = null;
        target.tvClose = null;
        target.tvConfirm = null;

        // Removing the listeners stops these views from holding anonymous listeners that reference
        // target.
        llUnVisibleView.setOnClickListener(null);
        llUnVisibleView = null;
        llAllVisibleView.setOnClickListener(null);
        llAllVisibleView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
