/*
 * Binds the detail activity's views: the two-argument constructor looks up the refresh layout, the
 * list and two icons under a root view, stores them in the activity's fields, and gives the like,
 * collect and comment views debounced click listeners that all forward to the activity's onClick.
 * unbind clears those fields and listeners and can run only once.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MineHobbiesDynamicDetailActivity_ViewBinding implements Unbinder {

    public MineHobbiesDynamicDetailActivity target;

    /**
     * Views holding listeners are kept here so unbind can detach them.
     */
    public View praiseClickView;
    public View collectClickView;
    public View commentClickView;

    @UiThread
    public MineHobbiesDynamicDetailActivity_ViewBinding(MineHobbiesDynamicDetailActivity target) {
        // Uses the window's decor view as the search root, so the views must already be part of
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineHobbiesDynamicDetailActivity_ViewBinding(final MineHobbiesDynamicDetailActivity target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // findRequiredView throws when the id is absent, using the quoted text to name what needed
        // the view.
        View view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onClick'");
        target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
        praiseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.aivCollect, "field 'aivCollect' and method 'onClick'");
        target.aivCollect = Utils.castView(view, R.id.aivCollect, "field 'aivCollect'", AppCompatImageView.class);
        collectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The comment view gets only a listener; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.rtvComment, "method 'onClick'");
        commentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineHobbiesDynamicDetailActivity target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.aivPraise = null;
        target.aivCollect = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        praiseClickView.setOnClickListener(null);
        praiseClickView = null;
        collectClickView.setOnClickListener(null);
        collectClickView = null;
        commentClickView.setOnClickListener(null);
        commentClickView = null;
    }
}
