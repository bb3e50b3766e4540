/*
 * Binds RdNoticeDetailsActivity's RecyclerView, refresh layout, comment bar and praise icon to its
 * fields, and routes clicks on the praise icon and the comment entry to onViewClicked. The
 * one-argument constructor uses the window's decor view as the root for lookups. unbind clears
 * those fields and listeners.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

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

public class RdNoticeDetailsActivity_ViewBinding implements Unbinder {

    public RdNoticeDetailsActivity target;

    @UiThread
    public RdNoticeDetailsActivity_ViewBinding(RdNoticeDetailsActivity target) {
        // Finds the views under the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RdNoticeDetailsActivity_ViewBinding(RdNoticeDetailsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'",
                RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'",
                SmartRefreshLayout.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'",
                LinearLayout.class);
        View view;
        // The praise icon is both a bound field and a click target, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
        target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'",
                AppCompatImageView.class);
        // These views are kept so that unbind can remove their click listeners.
        praiseView = view;
        // Butter Knife's DebouncingOnClickListener drops a click that follows another too quickly,
        // so one tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_to_comment, "method 'onViewClicked'");
        commentButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
    }

    public View praiseView;
    public View commentButtonView;

    @Override
    @CallSuper
    public void unbind() {
        RdNoticeDetailsActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.ll_comment = null;
        target.aivPraise = null;

        // Removing the listeners drops their references to the activity.
        praiseView.setOnClickListener(null);
        praiseView = null;
        commentButtonView.setOnClickListener(null);
        commentButtonView = null;
    }
}
