/*
 * Assigns the two required views, the fragment container and the publish button, onto the
 * activity's fields, looked up under the decor view or a given root. unbind clears the target
 * reference first and then nulls both fields, so a second call throws.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class HouseConsultActivity_ViewBinding implements Unbinder {
    public HouseConsultActivity target;

    @UiThread
    public HouseConsultActivity_ViewBinding(HouseConsultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseConsultActivity_ViewBinding(HouseConsultActivity target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or has the wrong type, so both views are
        // required.
        target.mMyContainer = Utils.findRequiredViewAsType(source, R.id.my_container, "field 'mMyContainer'", FrameLayout.class);
        target.mAivpublish = Utils.findRequiredViewAsType(source, R.id.aivPublish, "field 'mAivpublish'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseConsultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMyContainer = null;
        target.mAivpublish = null;

    }
}
