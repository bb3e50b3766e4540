/*
 * Binds and releases the webView field of EpidemicReportWebActivity. The one-argument constructor
 * looks it up under the activity's decor view, and the other looks under the supplied view.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class EpidemicReportWebActivity_ViewBinding implements Unbinder {
    public EpidemicReportWebActivity target;

    @UiThread
    public EpidemicReportWebActivity_ViewBinding(EpidemicReportWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EpidemicReportWebActivity_ViewBinding(EpidemicReportWebActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EpidemicReportWebActivity target = this.target;
        // Rejects a second unbind, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
