/*
 * Binds the list, the refresh layout, the comment bar and the praise icon into a
 * PartyNoticeDetailActivity's fields. It also wires the praise icon and the comment entry to that
 * activity's onViewClicked. The two clicked views are kept here so that unbind can detach their
 * listeners. The comment entry has no activity field and is used only through its click. unbind
 * clears the activity fields and the listeners once and throws if it is called again.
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

public class PartyNoticeDetailActivity_ViewBinding implements Unbinder {

    public PartyNoticeDetailActivity target;

    public View praiseView;
    public View commentView;


    @UiThread
    public PartyNoticeDetailActivity_ViewBinding(PartyNoticeDetailActivity target) {
        // Without an explicit source view, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyNoticeDetailActivity_ViewBinding(PartyNoticeDetailActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);


        // Found untyped first, so the same view can both be cast into aivPraise and receive the
        // click listener.
        View praiseView = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
        target.aivPraise = Utils.castView(praiseView, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
        this.praiseView = praiseView;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted
        // re-enable runs, so a fast double tap sends one praise toggle, not two.
        praiseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The lookup message names only the method, because no activity field holds this view.
        View commentView = Utils.findRequiredView(source, R.id.ll_to_comment, "method 'onViewClicked'");
        this.commentView = commentView;
        commentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PartyNoticeDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.ll_comment=null;
        target.aivPraise = null;

        // Removes the listeners so that the views no longer call into the released activity.
        praiseView.setOnClickListener(null);
        praiseView = null;
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
