/*
 * Connects the publish screen's picture grid and text field to their views and clears both on
 * unbind. It uses ButterKnife's required-view lookup in the window's decor view or in a supplied
 * root.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class FriendCirclePagePublishActivity_ViewBinding implements Unbinder {

    public FriendCirclePagePublishActivity target;

    @UiThread
    public FriendCirclePagePublishActivity_ViewBinding(FriendCirclePagePublishActivity target) {
        // The decor view holds the inflated layout only after the activity's content view is set,
        // so binding must come after that.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendCirclePagePublishActivity_ViewBinding(FriendCirclePagePublishActivity target, View source) {

        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected class, so
        // layout mismatches fail at bind time.
        target.rvSelectPoster = Utils.findRequiredViewAsType(source, R.id.rv_select_poster, "field 'rvSelectPoster'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FriendCirclePagePublishActivity target = this.target;
        if (target == null) {
            // Calling unbind twice throws. target is cleared first so the binding stops holding
            // the activity.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvSelectPoster = null;
        target.etContent = null;

    }
}
