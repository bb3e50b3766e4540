/*
 * Assigns InformationDetailActivity's WebView from a root view, by default the window's decor
 * view, and clears it again in unbind.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class InformationDetailActivity_ViewBinding implements Unbinder {
    public InformationDetailActivity activity;

    @UiThread
    public InformationDetailActivity_ViewBinding(InformationDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public InformationDetailActivity_ViewBinding(InformationDetailActivity activity, View source) {
        this.activity = activity;
        // Lookup fails if the layout has no R.id.wv_content of type WebView; the string names
        // wvContent in that message.
        activity.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InformationDetailActivity activity = this.activity;
        // Calling unbind twice throws, since the first call nulls activity.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.wvContent = null;
    }

}
