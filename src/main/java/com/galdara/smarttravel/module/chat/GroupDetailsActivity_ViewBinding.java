/*
 * Connects GroupDetailsActivity's @BindView fields to the views in its layout. The constructor
 * looks up each id under a source view and assigns the result, typed, to the matching public
 * field; unbind sets the same eight fields back to null. The target reference is held until
 * unbind, so the fields can be cleared exactly once.
 */
package com.galdara.smarttravel.module.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
    public GroupDetailsActivity target;

    @UiThread
    public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type raises an exception
        // whose message uses the quoted field description.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mGroupnicknames = Utils.findRequiredViewAsType(source, R.id.groupNicknames, "field 'mGroupnicknames'", TextView.class);
        target.mGroupannouncements = Utils.findRequiredViewAsType(source, R.id.groupAnnouncements, "field 'mGroupannouncements'", TextView.class);
        target.mSticky = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'mSticky'", Switch.class);
        target.mGroupannouncementmodule = Utils.findRequiredViewAsType(source, R.id.groupAnnouncementModule, "field 'mGroupannouncementmodule'", LinearLayout.class);
        target.mNumberMembers = Utils.findRequiredViewAsType(source, R.id.number_members, "field 'mNumberMembers'", TextView.class);
        target.mGroupMembersList = Utils.findRequiredViewAsType(source, R.id.group_members_list, "field 'mGroupMembersList'", RecyclerView.class);
        target.mViewgroupmembers = Utils.findRequiredViewAsType(source, R.id.viewGroupMembers, "field 'mViewgroupmembers'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailsActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mGroupnicknames = null;
        target.mGroupannouncements = null;
        target.mSticky = null;
        target.mGroupannouncementmodule = null;
        target.mNumberMembers = null;
        target.mGroupMembersList = null;
        target.mViewgroupmembers = null;
    }
}
