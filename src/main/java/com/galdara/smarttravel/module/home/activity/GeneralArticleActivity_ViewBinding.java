/*
 * Wires GeneralArticleActivity's mMyContainer field to the my_container view and clears it again
 * on unbind. The one-argument constructor searches from the window's decor view. Unbind works only
 * once: it nulls its activity reference first, so a second call finds null and throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class GeneralArticleActivity_ViewBinding implements Unbinder {
    public GeneralArticleActivity activity;


    @UiThread
    public GeneralArticleActivity_ViewBinding(GeneralArticleActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GeneralArticleActivity_ViewBinding(GeneralArticleActivity activity, View view) {
        this.activity = activity;

        // Throws if the searched view tree has no my_container view, or if that view is not a
        // FrameLayout.
        activity.mMyContainer = Utils.findRequiredViewAsType(view, R.id.my_container, "field 'mMyContainer'", FrameLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        GeneralArticleActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.mMyContainer = null;
    }
}
