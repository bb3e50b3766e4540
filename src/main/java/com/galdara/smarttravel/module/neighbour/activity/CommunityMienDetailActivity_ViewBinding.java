/*
 * Binds CommunityMienDetailActivity's recycler, refresh layout, comment button and vote button
 * from a root view, and sends clicks on the two buttons to its onViewClicked. It looks up the same
 * view ids as CommunityMienDetailActivity1_ViewBinding and fails if a required one is missing. It
 * keeps both clickable views so unbind can remove their listeners and clear the target's fields;
 * unbind can succeed only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class CommunityMienDetailActivity_ViewBinding implements Unbinder {

    public CommunityMienDetailActivity target;

    public View llToCommentView;

    public View ivVoteUpView;

    /**
     * Without an explicit root, lookups run under the activity window's decor view, so this must
     * be called after the content view is set.
     */
    @UiThread
    public CommunityMienDetailActivity_ViewBinding(CommunityMienDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityMienDetailActivity_ViewBinding(final CommunityMienDetailActivity target,
                                                   View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
        target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
        llToCommentView = view;
        // Both click listeners call the same onViewClicked, which tells the buttons apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_vote_up, "field 'ivVoteUp' and method 'onViewClicked'");
        target.ivVoteUp = Utils.castView(view, R.id.iv_vote_up, "field 'ivVoteUp'", ImageView.class);
        ivVoteUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityMienDetailActivity target = this.target;
        // target is cleared first, so a second unbind throws IllegalStateException instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartLayout = null;
        target.llToComment = null;
        target.ivVoteUp = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        llToCommentView.setOnClickListener(null);
        llToCommentView = null;
        ivVoteUpView.setOnClickListener(null);
        ivVoteUpView = null;
    }
}
