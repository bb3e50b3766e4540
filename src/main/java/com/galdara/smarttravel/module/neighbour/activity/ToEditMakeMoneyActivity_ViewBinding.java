/*
 * Butter Knife binding for ToEditMakeMoneyActivity. The constructor assigns the three edit texts,
 * both image lists, tvClassify and tvSubmit from the source view, and Utils throws if a required
 * id is missing. Both text views get a debouncing listener that calls onViewClicked, and they are
 * kept in tvClassifyView and tvSubmitView so that unbind can detach the listeners. unbind clears
 * every field and may run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ToEditMakeMoneyActivity_ViewBinding implements Unbinder {
    public ToEditMakeMoneyActivity target;

    @UiThread
    public ToEditMakeMoneyActivity_ViewBinding(ToEditMakeMoneyActivity target) {
        // The one-argument form binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToEditMakeMoneyActivity_ViewBinding(final ToEditMakeMoneyActivity target, View source) {
        this.target = target;

        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.rvSelectAptitude = Utils.findRequiredViewAsType(source, R.id.rv_select_aptitude, "field 'rvSelectAptitude'", RecyclerView.class);
        target.rvSelectPoster = Utils.findRequiredViewAsType(source, R.id.rv_select_poster, "field 'rvSelectPoster'", RecyclerView.class);
        View view;
        // Each clickable view is found once, cast into its field, and remembered for unbind.
        view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
        target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        tvClassifyView = view;
        // The debouncing listener filters out near-simultaneous repeat clicks, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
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
        ToEditMakeMoneyActivity target = this.target;
        // A second call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.etDesc = null;
        target.etPrice = null;
        target.rvSelectAptitude = null;
        target.rvSelectPoster = null;
        target.tvClassify = null;
        target.tvSubmit = null;

        // The listeners are cleared before the view references are dropped, so neither view keeps
        // calling into target.
        tvClassifyView.setOnClickListener(null);
        tvClassifyView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }

    public View tvClassifyView;
    public View tvSubmitView;
}
