/*
 * Connects the activity's view fields to views found in its layout and routes taps on the classify
 * and submit views to onViewClicked. unbind reverses all of this. The two clickable views are kept
 * in fields so their listeners can be removed later.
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

public class ToMakeMoneyActivity_ViewBinding implements Unbinder {
    public ToMakeMoneyActivity target;

    public View classifyView;
    public View submitView;

    @UiThread
    public ToMakeMoneyActivity_ViewBinding(ToMakeMoneyActivity target) {
        // With no source given, views are looked up under the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToMakeMoneyActivity_ViewBinding(final ToMakeMoneyActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent or the view has
        // another type.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.rvSelectAptitude = Utils.findRequiredViewAsType(source, R.id.rv_select_aptitude, "field 'rvSelectAptitude'", RecyclerView.class);
        target.rvSelectPoster = Utils.findRequiredViewAsType(source, R.id.rv_select_poster, "field 'rvSelectPoster'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
        target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        classifyView = view;
        // The debouncing listener filters out rapid repeated clicks before forwarding the view to
        // onViewClicked. The submit view below is wired the same way.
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
        submitView = view;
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
        ToMakeMoneyActivity target = this.target;
        // A null target means unbind has already run, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.etDesc = null;
        target.etPrice = null;
        target.rvSelectAptitude = null;
        target.rvSelectPoster = null;
        target.tvClassify = null;
        target.tvTitleNum = null;
        target.tvDescNum = null;
        target.tvSubmit = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        classifyView.setOnClickListener(null);
        classifyView = null;
        submitView.setOnClickListener(null);
        submitView = null;

    }
}
