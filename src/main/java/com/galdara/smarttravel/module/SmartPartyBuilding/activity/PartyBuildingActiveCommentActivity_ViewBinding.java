/*
 * Looks up the comment screen's eight views in a root view, stores them in the activity's public
 * fields, and clears those fields again on unbind. The one-argument constructor uses the activity
 * window's decor view as the root, so the activity's content must be set before binding. Each
 * lookup fails at once if an id is missing or its view has another type, and unbind may run only
 * once per binding.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class PartyBuildingActiveCommentActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    public PartyBuildingActiveCommentActivity activity;

    @UiThread
    public PartyBuildingActiveCommentActivity_ViewBinding(PartyBuildingActiveCommentActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PartyBuildingActiveCommentActivity_ViewBinding(PartyBuildingActiveCommentActivity activity, View view) {
        this.activity = activity;
        // Each lookup names its field in the message, so a missing or mistyped view id is reported
        // against that field.
        activity.ivHeader = Utils.findRequiredViewAsType(view, R.id.iv_header, "field 'ivHeader'", RadiusImageView.class);
        activity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        activity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        activity.tvNoReply = Utils.findRequiredViewAsType(view, R.id.tv_no_reply, "field 'tvNoReply'", TextView.class);
        activity.llToComment = Utils.findRequiredViewAsType(view, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
        activity.rtToComment = Utils.findRequiredViewAsType(view, R.id.rt_to_comment, "field 'rtToComment'", RadiusTextView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyBuildingActiveCommentActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call fails the check above.
        this.activity = null;

        activity.ivHeader = null;
        activity.tvName = null;
        activity.tvTime = null;
        activity.tvContent = null;
        activity.tvNoReply = null;
        activity.llToComment = null;
        activity.rtToComment = null;
        activity.recyclerView = null;
    }
}
