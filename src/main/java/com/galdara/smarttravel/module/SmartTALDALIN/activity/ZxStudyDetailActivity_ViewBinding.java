/*
 * Connects ZxStudyDetailActivity to its layout: it looks up views by id, stores them in the
 * activity's fields and forwards clicks on the praise icon and the comment entry to onViewClicked.
 * unbind reverses this by clearing the fields and listeners, and may be called once.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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

public class ZxStudyDetailActivity_ViewBinding implements Unbinder {
    public ZxStudyDetailActivity target;

    public View viewPraise;
    public View viewToComment;

    @UiThread
    public ZxStudyDetailActivity_ViewBinding(ZxStudyDetailActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZxStudyDetailActivity_ViewBinding(final ZxStudyDetailActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        // The praise icon is both a field and a click target, so it is found once, cast and kept
        // in viewPraise for unbinding.
        view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
        target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
        viewPraise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The comment entry is used only for clicks and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.ll_to_comment, "method 'onViewClicked'");
        viewToComment = view;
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
        ZxStudyDetailActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.ll_comment = null;
        target.aivPraise = null;

        // Listeners are removed from the kept views so they no longer call into the activity.
        viewPraise.setOnClickListener(null);
        viewPraise = null;
        viewToComment.setOnClickListener(null);
        viewToComment = null;
    }
}
