/*
 * Binds the detail activity's views and click handlers, and later undoes the binding. The
 * constructor looks up the refresh layout, the list and the two icon views in the given root and
 * writes them into the activity's fields. It also routes clicks on the praise, collect and comment
 * views to target.onClick through DebouncingOnClickListener. unbind clears those fields and
 * listeners, and it works only once.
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

public class FriendCircleDetailPageDetailActivity_ViewBinding implements Unbinder {
    private FriendCircleDetailPageDetailActivity target;

    /**
     * Kept so unbind can remove their listeners. rtvComment has no field in the activity, so
     * commentView is the only reference to it.
     */
    private View praiseView;
    private View collectView;
    private View commentView;

    @UiThread
    public FriendCircleDetailPageDetailActivity_ViewBinding(FriendCircleDetailPageDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendCircleDetailPageDetailActivity_ViewBinding(final FriendCircleDetailPageDetailActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when an id is missing or the view has another type. The
        // quoted text names the field or method in that error.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onClick'");
        target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
        praiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aivCollect, "field 'aivCollect' and method 'onClick'");
        target.aivCollect = Utils.castView(view, R.id.aivCollect, "field 'aivCollect'", AppCompatImageView.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtvComment, "method 'onClick'");
        commentView = view;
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
        FriendCircleDetailPageDetailActivity target = this.target;
        // target is null after a first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.aivPraise = null;
        target.aivCollect = null;

        praiseView.setOnClickListener(null);
        praiseView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
