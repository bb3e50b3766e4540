/*
 * Connects the two grids of FriendCircleSelectTypeActivity to the views in its layout and
 * disconnects them again on unbind.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class FriendCircleSelectTypeActivity_ViewBinding implements Unbinder {
    public FriendCircleSelectTypeActivity target;

    @UiThread
    public FriendCircleSelectTypeActivity_ViewBinding(FriendCircleSelectTypeActivity target) {
        // The single-argument form searches the activity's whole window, using its decor view as
        // the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendCircleSelectTypeActivity_ViewBinding(FriendCircleSelectTypeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view is not a RecyclerView.
        target.rvMeMenu = Utils.findRequiredViewAsType(source, R.id.rvMeMenu, "field 'rvMeMenu'", RecyclerView.class);
        target.rvAddMenu = Utils.findRequiredViewAsType(source, R.id.rvAddMenu, "field 'rvAddMenu'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendCircleSelectTypeActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMeMenu = null;
        target.rvAddMenu = null;
    }
}
