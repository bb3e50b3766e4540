/*
 * Assigns the four @BindView fields of GroupNoticeDetailsActivity from views found by id under a
 * source view and sets them to null again in unbind. The one-argument constructor searches the
 * activity window's decor view.
 */
package com.galdara.smarttravel.module.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class GroupNoticeDetailsActivity_ViewBinding implements Unbinder {
    public GroupNoticeDetailsActivity target;

    @UiThread
    public GroupNoticeDetailsActivity_ViewBinding(GroupNoticeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupNoticeDetailsActivity_ViewBinding(GroupNoticeDetailsActivity target, View source) {
        this.target = target;

        // These are required lookups: a missing id or a mismatched type stops binding with an
        // exception naming the quoted field.
        target.mMyImage = Utils.findRequiredViewAsType(source, R.id.my_image, "field 'mMyImage'", ImageView.class);
        target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
        target.mMyTime = Utils.findRequiredViewAsType(source, R.id.my_time, "field 'mMyTime'", TextView.class);
        target.mMyContent = Utils.findRequiredViewAsType(source, R.id.my_content, "field 'mMyContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupNoticeDetailsActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMyImage = null;
        target.mUsername = null;
        target.mMyTime = null;
        target.mMyContent = null;
    }
}
