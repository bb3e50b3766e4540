/*
 * Wires the views of a comment detail screen into fields of its activity by looking each one up by
 * resource id inside a source view, and clears those fields again on unbind. The one-argument
 * constructor uses the activity window's decor view as the source. Unbind may run only once; after
 * it the binding holds no activity.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class BBSArticleCommentDetailActivity_ViewBinding implements Unbinder {
  public BBSArticleCommentDetailActivity activity;

  @UiThread
  public BBSArticleCommentDetailActivity_ViewBinding(BBSArticleCommentDetailActivity activity) {
    // Delegates with the window's decor view, so each lookup searches the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BBSArticleCommentDetailActivity_ViewBinding(BBSArticleCommentDetailActivity activity,
      View source) {
    this.activity = activity;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name goes into that error message.
    activity.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RadiusImageView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    activity.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    activity.llToComment = Utils.findRequiredViewAsType(source, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
    activity.rtToComment = Utils.findRequiredViewAsType(source, R.id.rt_to_comment, "field 'rtToComment'", RadiusTextView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BBSArticleCommentDetailActivity target = this.activity;
    // A second unbind call fails here because the first one nulled activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity even though target
    // still references it locally.
    this.activity = null;

    // Nulling each field drops the activity's references to the bound views.
    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llToComment = null;
    target.rtToComment = null;
    target.recyclerView = null;
    target.smartLayout = null;
  }
}
