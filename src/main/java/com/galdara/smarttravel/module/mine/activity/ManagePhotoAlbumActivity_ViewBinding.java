/*
 * Connects ManagePhotoAlbumActivity's fields to views in its layout and routes taps on the
 * delete-photos row to onViewClicked; unbind later undoes both. The one-argument constructor roots
 * the lookup at the window's decor view, so it works only once the activity's content view holds
 * those ids.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ManagePhotoAlbumActivity_ViewBinding implements Unbinder {
    public ManagePhotoAlbumActivity activity;
    public View viewDelPhotos;

    @UiThread
    public ManagePhotoAlbumActivity_ViewBinding(ManagePhotoAlbumActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ManagePhotoAlbumActivity_ViewBinding(final ManagePhotoAlbumActivity activity, View source) {
        this.activity = activity;
        activity.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
        // The same view is looked up once and used for both the field and the click handler; the
        // description string only appears in the exception thrown when the id is missing.
        View view = Utils.findRequiredView(source, R.id.ll_del_photos, "field 'llDelPhotos' and method 'onViewClicked'");
        activity.llDelPhotos = Utils.castView(view, R.id.ll_del_photos, "field 'llDelPhotos'", LinearLayout.class);
        this.viewDelPhotos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagePhotoAlbumActivity activity = this.activity;
        // A second unbind finds activity already null and throws, because the first call clears it
        // before touching anything else.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.rvPhotos = null;
        activity.llDelPhotos = null;
        this.viewDelPhotos.setOnClickListener(null);
        this.viewDelPhotos = null;
    }
}
