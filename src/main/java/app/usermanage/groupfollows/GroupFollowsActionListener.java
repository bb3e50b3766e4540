/*
 * Handles an action click on a group-follows entry by casting the clicked item to ContactModel and
 * handing it to GroupFollowsFragment's o0.
 */
package app.usermanage.groupfollows;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;

public final class GroupFollowsActionListener implements OnActionClickListener {
    public final GroupFollowsFragment fragment;

    public GroupFollowsActionListener(GroupFollowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick(Object data) {
        // Any item type other than ContactModel throws ClassCastException here.
        fragment.o0((ContactModel) data);
    }
}
