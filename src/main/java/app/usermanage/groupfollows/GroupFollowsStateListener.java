/*
 * Casts each data change to Boolean and passes it to GroupFollowsFragment's q0, and any value that
 * is not a Boolean fails the cast with ClassCastException.
 */
package app.usermanage.groupfollows;

import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

public final class GroupFollowsStateListener implements OnDataChangeListener {
    public final GroupFollowsFragment fragment;

    public GroupFollowsStateListener(GroupFollowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(Object data) {
        fragment.q0((Boolean) data);
    }
}
