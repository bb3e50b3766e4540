/*
 * Binds the article screen's single WebView into its mMweb field with Butter Knife and nulls it on
 * unbind.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class CommunityEventArticleDetailsActivity_ViewBinding implements Unbinder {
    public CommunityEventArticleDetailsActivity target;

    @UiThread
    public CommunityEventArticleDetailsActivity_ViewBinding(CommunityEventArticleDetailsActivity target) {
        // Uses the decor view as the root, so the layout must already be in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityEventArticleDetailsActivity_ViewBinding(CommunityEventArticleDetailsActivity target, View source) {
        this.target = target;

        // Throws if R.id.mWeb is missing from the layout or is not a WebView.
        target.mMweb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mMweb'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityEventArticleDetailsActivity target = this.target;
        // A second unbind throws here because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMweb = null;
    }
}
