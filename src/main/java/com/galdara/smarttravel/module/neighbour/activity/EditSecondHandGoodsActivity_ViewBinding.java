/*
 * Binds the activity's views and click handlers from a root view, and releases them again in
 * unbind. Each required view is looked up by id and assigned to the activity's public fields. The
 * five clickable views all forward to onViewClicked through debouncing listeners, and they are
 * also kept in fields of this class so that unbind can remove those listeners. unbind clears the
 * activity's fields and may be called only once.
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

public class EditSecondHandGoodsActivity_ViewBinding implements Unbinder {
    public EditSecondHandGoodsActivity target;

    public View classifyView;
    public View submitView;
    public View typeOneView;
    public View typeTwoView;
    public View typeThreeView;

    @UiThread
    public EditSecondHandGoodsActivity_ViewBinding(EditSecondHandGoodsActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set for the ids
        // to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditSecondHandGoodsActivity_ViewBinding(EditSecondHandGoodsActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has another type, and the
        // quoted description is used in that error.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rv_select_img, "field 'rvSelectImg'", RecyclerView.class);
        // tv_classify is both a field and a click target, so it is found once, cast into the
        // field, and kept in classifyView for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
        target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        classifyView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so quick double taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
        target.tvDescNum = Utils.findRequiredViewAsType(source, R.id.tv_desc_num, "field 'tvDescNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivType1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'ivType1'", ImageView.class);
        target.ivType2 = Utils.findRequiredViewAsType(source, R.id.iv_type2, "field 'ivType2'", ImageView.class);
        target.ivType3 = Utils.findRequiredViewAsType(source, R.id.iv_type3, "field 'ivType3'", ImageView.class);
        // The three trading-type containers have no field on the activity; they are found only to
        // attach the click handler and are held here for unbind.
        view = Utils.findRequiredView(source, R.id.ll_type_1, "method 'onViewClicked'");
        typeOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type_2, "method 'onViewClicked'");
        typeTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type_3, "method 'onViewClicked'");
        typeThreeView = view;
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
        EditSecondHandGoodsActivity target = this.target;
        // A second call throws, because the target reference is cleared on the first call.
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

        // Removing each listener stops the views from keeping a reference that leads back to the
        // activity after unbinding.
        classifyView.setOnClickListener(null);
        classifyView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        typeOneView.setOnClickListener(null);
        typeOneView = null;
        typeTwoView.setOnClickListener(null);
        typeTwoView = null;
        typeThreeView.setOnClickListener(null);
        typeThreeView = null;
    }
}
