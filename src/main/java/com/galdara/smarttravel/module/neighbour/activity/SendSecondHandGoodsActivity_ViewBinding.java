/*
 * Connects the activity's annotated fields to views found by id and routes clicks on five views to
 * onViewClicked. The constructor looks up each required view under a root view and assigns it to
 * its field. For clickable views it also installs a debouncing listener and keeps the view so
 * unbind can detach it. unbind clears every field and listener, and it works only once per
 * binding.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class SendSecondHandGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private SendSecondHandGoodsActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View viewTvClassify;
    private View viewTvSubmit;
    private View viewLlType1;
    private View viewLlType2;
    private View viewLlType3;

    @UiThread
    public SendSecondHandGoodsActivity_ViewBinding(SendSecondHandGoodsActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendSecondHandGoodsActivity_ViewBinding(SendSecondHandGoodsActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field if the id is absent or the view
        // has the wrong type. A mismatch between layout and fields therefore shows up at binding
        // time.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rv_select_img, "field 'rvSelectImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
        target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        viewTvClassify = view;
        // The debouncing listener collapses rapid repeat taps into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
        target.tvDescNum = Utils.findRequiredViewAsType(source, R.id.tv_desc_num, "field 'tvDescNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivType1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'ivType1'", ImageView.class);
        target.ivType2 = Utils.findRequiredViewAsType(source, R.id.iv_type2, "field 'ivType2'", ImageView.class);
        target.ivType3 = Utils.findRequiredViewAsType(source, R.id.iv_type3, "field 'ivType3'", ImageView.class);
        // The three trade-mode rows have no field; they are looked up only to attach the click
        // route.
        view = Utils.findRequiredView(source, R.id.ll_type_1, "method 'onViewClicked'");
        viewLlType1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type_2, "method 'onViewClicked'");
        viewLlType2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type_3, "method 'onViewClicked'");
        viewLlType3 = view;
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
        SendSecondHandGoodsActivity target = this.target;
        // Clearing target first marks the binding as spent, so a second call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.etDesc = null;
        target.etPhone = null;
        target.rvSelectImg = null;
        target.tvClassify = null;
        target.tvTitleNum = null;
        target.tvDescNum = null;
        target.tvSubmit = null;
        target.ivType1 = null;
        target.ivType2 = null;
        target.ivType3 = null;

        // Removing the listeners stops the views from reaching the activity through their click
        // handlers.
        viewTvClassify.setOnClickListener(null);
        viewTvClassify = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewLlType1.setOnClickListener(null);
        viewLlType1 = null;
        viewLlType2.setOnClickListener(null);
        viewLlType2 = null;
        viewLlType3.setOnClickListener(null);
        viewLlType3 = null;
    }
}
