/*
 * Binds the comment detail screen's views to the activity's fields and clears them again. The
 * two-argument constructor looks up eight required views under the given root and stores each in
 * its field. The one-argument constructor uses the activity window's decor view as that root.
 * Construction must come before unbind, and unbind can succeed only once.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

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

public class XcCommentDetailActivity_ViewBinding implements Unbinder {
    public XcCommentDetailActivity target;

    @UiThread
    public XcCommentDetailActivity_ViewBinding(XcCommentDetailActivity xcCommentDetailActivity) {
        // Passing the decor view makes every lookup search the whole window content, so the ids
        // can sit anywhere in the activity's layout.
        this(xcCommentDetailActivity, xcCommentDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public XcCommentDetailActivity_ViewBinding(XcCommentDetailActivity xcCommentDetailActivity, View view) {
        this.target = xcCommentDetailActivity;
        // Each findRequiredViewAsType call throws if the id is missing or the view has the wrong
        // type. The quoted field name is used in that error. The layout must therefore contain all
        // eight ids with matching view types.
        xcCommentDetailActivity.ivHeader = Utils.findRequiredViewAsType(view, R.id.iv_header, "field 'ivHeader'", RadiusImageView.class);
        xcCommentDetailActivity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        xcCommentDetailActivity.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        xcCommentDetailActivity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        xcCommentDetailActivity.tvNoReply = Utils.findRequiredViewAsType(view, R.id.tv_no_reply, "field 'tvNoReply'", TextView.class);
        xcCommentDetailActivity.llToComment = Utils.findRequiredViewAsType(view, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
        xcCommentDetailActivity.rtToComment = Utils.findRequiredViewAsType(view, R.id.rt_to_comment, "field 'rtToComment'", RadiusTextView.class);
        xcCommentDetailActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        XcCommentDetailActivity xcCommentDetailActivity = this.target;
        if (xcCommentDetailActivity == null) {
            // A second unbind finds target already null and fails here rather than silently
            // clearing fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields so that the guard above catches any repeat call. The
        // fields are then nulled so the activity keeps no references to its views.
        this.target = null;
        xcCommentDetailActivity.ivHeader = null;
        xcCommentDetailActivity.tvName = null;
        xcCommentDetailActivity.tvTime = null;
        xcCommentDetailActivity.tvContent = null;
        xcCommentDetailActivity.tvNoReply = null;
        xcCommentDetailActivity.llToComment = null;
        xcCommentDetailActivity.rtToComment = null;
        xcCommentDetailActivity.recyclerView = null;
    }
}
