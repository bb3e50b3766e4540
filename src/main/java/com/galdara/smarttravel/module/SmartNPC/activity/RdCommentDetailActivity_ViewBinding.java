/*
 * Binds eight views of a RdCommentDetailActivity's layout to its fields by id and sets them back
 * to null in unbind. The one-argument constructor searches the activity window's decor view, and
 * the two-argument form searches the given root. No click listeners are attached here; the
 * activity wires its reply-bar click in its own code.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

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

public class RdCommentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public RdCommentDetailActivity target;

    @UiThread
    public RdCommentDetailActivity_ViewBinding(RdCommentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RdCommentDetailActivity_ViewBinding(RdCommentDetailActivity target, View source) {
        this.target = target;


        // Each lookup throws if the id is absent under source or the view is not of the stated
        // type.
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
        RdCommentDetailActivity target = this.target;
        // A second unbind fails here rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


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
