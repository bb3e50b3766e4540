/*
 * Binds MessageBoardOfFriendCircleActivity's list and empty-note fields to its layout and sends
 * taps on the input bar and the location icon to the activity's onViewClicked, which tells them
 * apart by view id. References to both clickable views are kept here so unbind can remove their
 * listeners.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MessageBoardOfFriendCircleActivity_ViewBinding implements Unbinder {
    public MessageBoardOfFriendCircleActivity activity;
    public View viewLocation;
    public View viewInputCon;

    @UiThread
    public MessageBoardOfFriendCircleActivity_ViewBinding(MessageBoardOfFriendCircleActivity activity) {
        // Without an explicit root, lookups start at the window's decor view, which holds the
        // content set from the activity's layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MessageBoardOfFriendCircleActivity_ViewBinding(final MessageBoardOfFriendCircleActivity activity, View source) {
        this.activity = activity;
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.empty = Utils.findRequiredViewAsType(source, R.id.tvMessageEmpty, "field 'empty'", TextView.class);
        // This view is only clicked, not stored on the activity, so the description names just the
        // method; a missing id still makes findRequiredView throw.
        View view = Utils.findRequiredView(source, R.id.tvInputCon, "method 'onViewClicked'");
        this.viewInputCon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ivLocation, "method 'onViewClicked'");
        this.viewLocation = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageBoardOfFriendCircleActivity activity = this.activity;
        // Clearing activity first makes a repeat unbind throw here rather than reach the view
        // fields already set to null below.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.recyclerView = null;
        activity.empty = null;
        this.viewInputCon.setOnClickListener(null);
        this.viewInputCon = null;
        this.viewLocation.setOnClickListener(null);
        this.viewLocation = null;
    }
}
