/*
 * Binds the mailbox detail screen's date and body text, image and reply lists, reply card and
 * status image into the activity's public fields, and nulls them on unbind.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ClerkSMailboxDetailsActivity_ViewBinding implements Unbinder {
    public ClerkSMailboxDetailsActivity target;

    @UiThread
    public ClerkSMailboxDetailsActivity_ViewBinding(ClerkSMailboxDetailsActivity target) {
        // The one-argument form searches from the window decor view, so the activity's layout must
        // be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClerkSMailboxDetailsActivity_ViewBinding(ClerkSMailboxDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in the message, if its id is absent or the view is
        // not of the given class. All six ids must therefore exist in the detail layout.
        target.mDateofcreation = Utils.findRequiredViewAsType(source, R.id.dateOfCreation, "field 'mDateofcreation'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mRecImages = Utils.findRequiredViewAsType(source, R.id.rec_images, "field 'mRecImages'", RecyclerView.class);
        target.mRecReply = Utils.findRequiredViewAsType(source, R.id.rec_reply, "field 'mRecReply'", RecyclerView.class);
        target.mReplyBt = Utils.findRequiredViewAsType(source, R.id.reply_bt, "field 'mReplyBt'", CardView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClerkSMailboxDetailsActivity target = this.target;
        // target is cleared before the fields are nulled, so any later unbind call hits this check
        // and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDateofcreation = null;
        target.mContent = null;
        target.mRecImages = null;
        target.mRecReply = null;
        target.mReplyBt = null;
        target.mStatus = null;
    }
}
