/*
 * Binds SurroundMerchantsActivity1's view fields by id from a source view. It routes six clickable
 * views to onViewClicked through debouncing listeners and keeps each of those views so unbind can
 * detach it. The one-argument constructor uses the activity window's decor view as the source.
 * unbind clears the activity's view fields and the kept listeners, and it can run only once.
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

public class SurroundMerchantsActivity1_ViewBinding implements Unbinder {
    public SurroundMerchantsActivity1 target;

    /**
     * The clickable views, kept only so unbind can remove their listeners. iv_msg, iv_new_comment
     * and btn_search have no field on the activity, so these are their only references.
     */
    public View backView;

    public View selectTypeView;

    public View myFocusMerchantView;

    public View msgView;

    public View newCommentView;

    public View searchView;

    @UiThread
    public SurroundMerchantsActivity1_ViewBinding(SurroundMerchantsActivity1 target) {
        // Looks up views in the whole window, so the layout must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SurroundMerchantsActivity1_ViewBinding(final SurroundMerchantsActivity1 target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws here, and the message names the field.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        // Views that have both a field and a click handler are looked up once, cast to the field's
        // type and kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The debouncing listener drops a click that follows too soon after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.rvMerchants = Utils.findRequiredViewAsType(source, R.id.rv_merchants, "field 'rvMerchants'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
        target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
        selectTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_my_focus_merchant, "field 'tvMyFocusMerchant' and method 'onViewClicked'");
        target.tvMyFocusMerchant = Utils.castView(view, R.id.tv_my_focus_merchant, "field 'tvMyFocusMerchant'", TextView.class);
        myFocusMerchantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // These three ids bind only a click handler, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
        msgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_new_comment, "method 'onViewClicked'");
        newCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SurroundMerchantsActivity1 target = this.target;
        // target is set to null below, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field on the activity, which holds no views after this.
        target.statusBar = null;
        target.ivBack = null;
        target.smartLayout = null;
        target.rvMerchants = null;
        target.tvSelectType = null;
        target.llSelectType = null;
        target.tvMyFocusMerchant = null;
        target.etSearch = null;
        target.llEmpty = null;

        // Each kept view loses its listener before its field is cleared, so it no longer holds the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        selectTypeView.setOnClickListener(null);
        selectTypeView = null;
        myFocusMerchantView.setOnClickListener(null);
        myFocusMerchantView = null;
        msgView.setOnClickListener(null);
        msgView = null;
        newCommentView.setOnClickListener(null);
        newCommentView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
