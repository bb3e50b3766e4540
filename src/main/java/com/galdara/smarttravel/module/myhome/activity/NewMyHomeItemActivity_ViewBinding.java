/*
 * Binds NewMyHomeItemActivity's single RecyclerView field mMyrec from the id myRec, using the
 * window's decor view when no root is given. unbind nulls the field again. Because target is
 * cleared on the first unbind, a second call throws IllegalStateException.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class NewMyHomeItemActivity_ViewBinding implements Unbinder {
    public NewMyHomeItemActivity target;

    @UiThread
    public NewMyHomeItemActivity_ViewBinding(NewMyHomeItemActivity target) {
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public NewMyHomeItemActivity_ViewBinding(NewMyHomeItemActivity target, View source) {
        this.target = target;

        target.mMyrec = Utils.findRequiredViewAsType(source, R.id.myRec, "field 'mMyrec'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMyHomeItemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMyrec = null;
    }
}
