/*
 * Binds the detail screen's list, refresh layout, comment bar and like icon to the activity's
 * fields. It routes clicks on the like icon and on the comment entry to the activity's
 * onViewClicked. Both listeners are ButterKnife DebouncingOnClickListener instances, which drop
 * rapid repeat clicks. The clicked views are kept in viewAivPraise and viewToComment so that
 * unbind can detach their listeners. A second unbind throws because target is already null.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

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

public class XcKnowledgeDetailActivity_ViewBinding implements Unbinder {
    public XcKnowledgeDetailActivity target;
    /**
     * The same view as the activity's aivPraise field, kept here so its listener can be removed in
     * unbind.
     */
    public View viewAivPraise;
    /**
     * The comment entry view, which has no field on the activity; this reference exists only so
     * unbind can clear its listener.
     */
    public View viewToComment;

    @UiThread
    public XcKnowledgeDetailActivity_ViewBinding(XcKnowledgeDetailActivity xcKnowledgeDetailActivity) {
        this(xcKnowledgeDetailActivity, xcKnowledgeDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public XcKnowledgeDetailActivity_ViewBinding(final XcKnowledgeDetailActivity xcKnowledgeDetailActivity, View view) {
        this.target = xcKnowledgeDetailActivity;
        xcKnowledgeDetailActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        xcKnowledgeDetailActivity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        xcKnowledgeDetailActivity.ll_comment = Utils.findRequiredViewAsType(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        // A single lookup serves both the field and the click handler. The description names both,
        // so a missing id reports both uses.
        View findRequiredView = Utils.findRequiredView(view, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
        xcKnowledgeDetailActivity.aivPraise = Utils.castView(findRequiredView, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
        this.viewAivPraise = findRequiredView;
        // Clicks are forwarded with the clicked view, and onViewClicked tells the two targets
        // apart by view id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                xcKnowledgeDetailActivity.onViewClicked(view2);
            }
        });
        // Only a listener is attached here, because the activity declares no field for
        // ll_to_comment.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ll_to_comment, "method 'onViewClicked'");
        this.viewToComment = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                xcKnowledgeDetailActivity.onViewClicked(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        XcKnowledgeDetailActivity xcKnowledgeDetailActivity = this.target;
        if (xcKnowledgeDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        xcKnowledgeDetailActivity.recyclerView = null;
        xcKnowledgeDetailActivity.smartRefreshLayout = null;
        xcKnowledgeDetailActivity.ll_comment = null;
        xcKnowledgeDetailActivity.aivPraise = null;
        // Listeners are removed before the references are dropped, so clicks after unbind no
        // longer reach the activity.
        this.viewAivPraise.setOnClickListener(null);
        this.viewAivPraise = null;
        this.viewToComment.setOnClickListener(null);
        this.viewToComment = null;
    }
}
