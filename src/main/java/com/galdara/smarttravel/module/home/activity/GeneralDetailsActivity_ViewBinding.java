/*
 * Looks up the five views of GeneralDetailsActivity by id and stores them in its public fields,
 * then sets them back to null on unbind. Binding from a whole activity searches its window's decor
 * view, so the layout must already be set or the lookups fail. Unbind can be called once: it
 * clears target before the fields, so a repeat call sees null and throws IllegalStateException.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

import xyz.doikki.videoplayer.player.VideoView;

public class GeneralDetailsActivity_ViewBinding implements Unbinder {
    public GeneralDetailsActivity target;

    @UiThread
    public GeneralDetailsActivity_ViewBinding(GeneralDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GeneralDetailsActivity_ViewBinding(GeneralDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the
        // message names the field.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mCTime = Utils.findRequiredViewAsType(source, R.id.c_time, "field 'mCTime'", TextView.class);
        target.mImageModel = Utils.findRequiredViewAsType(source, R.id.image_model, "field 'mImageModel'", ImageView.class);
        target.mMData = Utils.findRequiredViewAsType(source, R.id.m_data, "field 'mMData'", TextView.class);
        target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", VideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneralDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mCTime = null;
        target.mImageModel = null;
        target.mMData = null;
        target.mPlayer = null;
    }
}
