/*
 * Connects the detail activity's fields to views found under a root view, and routes clicks on two
 * of those views to its onViewClicked method. The constructor looks up five views by id and stores
 * each one into the target. It also keeps the two clickable views so that unbind can detach their
 * listeners. unbind then clears everything, and it can run only once per binding.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PartyNewsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; setting it to null also marks the bindings as cleared.
     */
    public PartyNewsDetailActivity target;

    /**
     * Kept only so that unbind can remove the click listener installed on this view.
     */
    public View llToCommentView;

    public View aivPraiseView;

    @UiThread
    public PartyNewsDetailActivity_ViewBinding(PartyNewsDetailActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyNewsDetailActivity_ViewBinding(final PartyNewsDetailActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing or the view has a different type, so a
        // mismatched layout fails here at bind time instead of leaving a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
        target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
        llToCommentView = view;
        // Debouncing drops a click that arrives right after another one. Both clickable views call
        // the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
        target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
        aivPraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyNewsDetailActivity target = this.target;
        // A second call to unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartLayout = null;
        target.llToComment = null;
        target.llComment = null;
        target.aivPraise = null;

        llToCommentView.setOnClickListener(null);
        llToCommentView = null;
        aivPraiseView.setOnClickListener(null);
        aivPraiseView = null;
    }
}
