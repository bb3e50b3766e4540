/*
 * Connects the detail activity's bound fields and click handler to views found under a source
 * view, and later disconnects them. The one-argument constructor uses the window's decor view as
 * that source. Both clickable views route through debounced listeners into onViewClicked, and
 * unbind clears the fields and listeners.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PartyHistoryDocDetailActivity_ViewBinding implements Unbinder {
    public PartyHistoryDocDetailActivity target;

    /**
     * Kept so that unbind can remove the click listeners set here.
     */
    public View praiseView;
    public View toCommentView;

    @UiThread
    public PartyHistoryDocDetailActivity_ViewBinding(PartyHistoryDocDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyHistoryDocDetailActivity_ViewBinding(final PartyHistoryDocDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or has another type, naming the field
        // in the message. The activity's setup reads these fields, so binding has to happen before
        // it runs.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ll_comment=Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
        this.praiseView = view;
        target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);

        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap sends one like toggle, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });

        // ll_to_comment has no field on the activity; only its click is bound.
        View view2 = Utils.findRequiredView(source, R.id.ll_to_comment, "method 'onViewClicked'");
        this.toCommentView = view2;

        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyHistoryDocDetailActivity target = this.target;
        // A second unbind throws instead of repeating the clearing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.ll_comment=null;

        target.aivPraise=null;

        this.praiseView.setOnClickListener(null);
        this.praiseView=null;

        this.toCommentView.setOnClickListener(null);
        this.toCommentView = null;

    }
}
