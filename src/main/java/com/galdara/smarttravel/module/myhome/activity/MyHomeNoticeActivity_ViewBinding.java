/*
 * Binds MyHomeNoticeActivity's four view fields under a root view, and attaches a debouncing
 * listener to the add button that forwards clicks to onViewClicked. unbind reverses both steps.
 * addButtonView keeps its own reference to the button, so the listener can still be detached after
 * the activity's fields are nulled.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyHomeNoticeActivity_ViewBinding implements Unbinder {
    private MyHomeNoticeActivity target;

    /**
     * Held apart from target.ibAddNotice because unbind nulls that field before removing the
     * listener.
     */
    private View addButtonView;

    @UiThread
    public MyHomeNoticeActivity_ViewBinding(MyHomeNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHomeNoticeActivity_ViewBinding(MyHomeNoticeActivity target, View source) {
        this.target = target;

        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.tvNoNotice = Utils.findRequiredViewAsType(source, R.id.tv_no_notice, "field 'tvNoNotice'", TextView.class);
        target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
        View view;
        // The message names both the field and the method, since this single view serves both
        // bindings.
        view = Utils.findRequiredView(source, R.id.ib_add_notice, "field 'ibAddNotice' and method 'onViewClicked'");
        target.ibAddNotice = Utils.castView(view, R.id.ib_add_notice, "field 'ibAddNotice'", ImageButton.class);
        addButtonView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not open
        // the add screen twice.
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
        MyHomeNoticeActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;
        target.tvNoNotice = null;
        target.rvNotice = null;
        target.ibAddNotice = null;

        // The anonymous listener captures target, so removing it keeps the button from holding a
        // reference to the activity after unbind.
        addButtonView.setOnClickListener(null);
        addButtonView = null;
    }
}
