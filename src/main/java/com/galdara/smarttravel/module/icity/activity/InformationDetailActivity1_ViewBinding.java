/*
 * Connects InformationDetailActivity1's views to its fields and later disconnects them. The
 * one-argument constructor uses the window's decor view as the root. The other looks up each
 * required view, casts it to the field's type and, for ll_to_comment and iv_vote_up, installs a
 * listener that calls onViewClicked. unbind clears those fields and listeners and may run only
 * once.
 */
package com.galdara.smarttravel.module.icity.activity;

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

public class InformationDetailActivity1_ViewBinding implements Unbinder {
    public InformationDetailActivity1 activity;
    /**
     * Both clickable views are kept so unbind can remove their listeners even after the activity
     * fields are cleared.
     */
    public View llToCommentView;
    public View ivVoteUpView;

    @UiThread
    public InformationDetailActivity1_ViewBinding(InformationDetailActivity1 activity) {
        // Lookups start at the decor view, so the activity's content view must already be set for
        // the required views to be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public InformationDetailActivity1_ViewBinding(final InformationDetailActivity1 activity, View source) {
        this.activity = activity;
        // A required view that is missing or of another type makes the lookup fail; the quoted
        // string names the field in that failure message.
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        activity.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
        activity.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
        llToCommentView = view;
        // DebouncingOnClickListener drops clicks that come too close together, in addition to the
        // activity's own fast-click check on the vote icon.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_vote_up, "field 'ivVoteUp' and method 'onViewClicked'");
        activity.ivVoteUp = Utils.castView(view, R.id.iv_vote_up, "field 'ivVoteUp'", ImageView.class);
        ivVoteUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        InformationDetailActivity1 activity = this.activity;
        // A second unbind throws, because the first call nulls activity.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.recyclerView = null;
        activity.smartLayout = null;
        activity.llToComment = null;
        activity.ivVoteUp = null;
        llToCommentView.setOnClickListener(null);
        llToCommentView = null;
        ivVoteUpView.setOnClickListener(null);
        ivVoteUpView = null;
    }

}
