/*
 * Connects the rich_Editor view in a ServiceClientActivity layout to the activity's richEditor
 * field and clears that field again in unbind(). The one-argument constructor searches the
 * window's decor view for it.
 */
package com.galdara.smarttravel.module.article.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.article.view.RichEditor;

public class ServiceClientActivity_ViewBinding implements Unbinder {
    public ServiceClientActivity target;

    @UiThread
    public ServiceClientActivity_ViewBinding(ServiceClientActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceClientActivity_ViewBinding(ServiceClientActivity target, View source) {
        this.target = target;

        // Throws when rich_Editor is missing from source or is not a RichEditor.
        target.richEditor = Utils.findRequiredViewAsType(source, R.id.rich_Editor, "field 'richEditor'", RichEditor.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceClientActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field so a repeated unbind() fails at the check above.
        this.target = null;

        target.richEditor = null;

    }
}
