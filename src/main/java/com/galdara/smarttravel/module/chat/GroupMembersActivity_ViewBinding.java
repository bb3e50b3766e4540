/*
 * Binds GroupMembersActivity's single RecyclerView field to the view with id group_members_list
 * under a source view, which defaults to the window's decor view. unbind clears the field and
 * throws if it is called twice.
 */
package com.galdara.smarttravel.module.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class GroupMembersActivity_ViewBinding implements Unbinder {
    public GroupMembersActivity target;

    @UiThread
    public GroupMembersActivity_ViewBinding(GroupMembersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupMembersActivity_ViewBinding(GroupMembersActivity target, View source) {
        this.target = target;

        target.mGroupMembersList = Utils.findRequiredViewAsType(source, R.id.group_members_list, "field 'mGroupMembersList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupMembersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the field means a repeated unbind fails fast instead of
        // clearing the field again.
        this.target = null;

        target.mGroupMembersList = null;
    }
}
