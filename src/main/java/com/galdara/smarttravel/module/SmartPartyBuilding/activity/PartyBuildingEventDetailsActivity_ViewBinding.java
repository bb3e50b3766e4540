/*
 * Binds the detail screen's four annotated views from a root view and wires clicks on the like
 * icon and the comment entry to the activity's onViewClicked; unbind undoes both. The one-argument
 * constructor uses the window's decor view as the root. Clicks go through
 * DebouncingOnClickListener, which ignores further clicks until the main thread re-enables them.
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

public class PartyBuildingEventDetailsActivity_ViewBinding implements Unbinder {
    public PartyBuildingEventDetailsActivity activity;

    /**
     * The clicked views are kept so unbind can remove their listeners; the comment entry has no
     * field in the activity.
     */
    public View aivPraiseView;
    public View toCommentView;

    @UiThread
    public PartyBuildingEventDetailsActivity_ViewBinding(PartyBuildingEventDetailsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PartyBuildingEventDetailsActivity_ViewBinding(PartyBuildingEventDetailsActivity activity, View view) {
        this.activity = activity;
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        activity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        activity.ll_comment = Utils.findRequiredViewAsType(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        // The like icon is found once as a plain View for the listener and then cast to the type
        // of the activity's field.
        aivPraiseView = Utils.findRequiredView(view, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
        activity.aivPraise = Utils.castView(aivPraiseView, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
        aivPraiseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        toCommentView = Utils.findRequiredView(view, R.id.ll_to_comment, "method 'onViewClicked'");
        toCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyBuildingEventDetailsActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so a second unbind fails the check above.
        this.activity = null;

        activity.recyclerView = null;
        activity.smartRefreshLayout = null;
        activity.ll_comment = null;
        activity.aivPraise = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listeners.
        aivPraiseView.setOnClickListener(null);
        aivPraiseView = null;
        toCommentView.setOnClickListener(null);
        toCommentView = null;
    }
}
