/*
 * Looks up the WebView and VideoView of RuralArticleActivity by id and stores them in its fields.
 * unbind clears both fields and the stored target, after which a second call throws
 * IllegalStateException.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

import xyz.doikki.videoplayer.player.VideoView;

public class RuralArticleActivity_ViewBinding implements Unbinder {
    public RuralArticleActivity target;

    @UiThread
    public RuralArticleActivity_ViewBinding(RuralArticleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RuralArticleActivity_ViewBinding(RuralArticleActivity target, View source) {
        this.target = target;

        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
        // The player is bound under id player, so the layout must contain a VideoView with that id
        // or construction fails.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoView'", VideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RuralArticleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvContent = null;
        target.videoView = null;
    }
}
