/*
 * Binds the activity's fragment container field to the FrameLayout found by id under the given
 * root, which defaults to the window's decor view. unbind clears that field and the target, and it
 * may run only once; a second call throws.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ShareToGroupActivity_ViewBinding implements Unbinder {
    public ShareToGroupActivity target;

    @UiThread
    public ShareToGroupActivity_ViewBinding(ShareToGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareToGroupActivity_ViewBinding(ShareToGroupActivity target, View source) {
        this.target = target;

        // The lookup fails at bind time if the layout has no fl_container, rather than leaving the
        // field null.
        target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareToGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_container = null;
    }
}
