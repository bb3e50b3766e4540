/*
 * Connects the activity's view fields to its layout: the constructors look up each required view
 * by id in the source view and assign it to the matching public field, and unbind sets every one
 * of those fields back to null. The one-argument constructor uses the activity window's decor view
 * as the source, so the layout must already be in the window when it runs.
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

public class PartyNewsCommentDetailActivity_ViewBinding implements Unbinder {
    public PartyNewsCommentDetailActivity target;

    @UiThread
    public PartyNewsCommentDetailActivity_ViewBinding(PartyNewsCommentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyNewsCommentDetailActivity_ViewBinding(PartyNewsCommentDetailActivity target, View source) {
        this.target = target;

        // Each lookup is by resource id with the expected class; Butter Knife's required lookup
        // raises an error naming the quoted field when the view is absent, so the layout must
        // contain all eight ids.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RadiusImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvNoReply = Utils.findRequiredViewAsType(source, R.id.tv_no_reply, "field 'tvNoReply'", TextView.class);
        target.llToComment = Utils.findRequiredViewAsType(source, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
        target.rtToComment = Utils.findRequiredViewAsType(source, R.id.rt_to_comment, "field 'rtToComment'", RadiusTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyNewsCommentDetailActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that later calls are caught by the check above.
        this.target = null;

        // After this the activity holds no reference to any bound view, so code running later must
        // not touch these fields.
        target.ivHeader = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvNoReply = null;
        target.llToComment = null;
        target.rtToComment = null;
        target.recyclerView = null;
    }
}
