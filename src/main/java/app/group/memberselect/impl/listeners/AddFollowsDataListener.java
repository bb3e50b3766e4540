/*
 * Relays a Boolean data-change result to GroupAddFollowsFragment's r0 method.
 */
package app.group.memberselect.impl.listeners;

import io.rong.imkit.usermanage.group.memberselect.impl.GroupAddFollowsFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

public final class AddFollowsDataListener implements OnDataChangeListener {
    public final GroupAddFollowsFragment fragment;

    public AddFollowsDataListener(GroupAddFollowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(Object data) {
        // The cast throws ClassCastException unless data is a Boolean or null.
        fragment.r0((Boolean) data);
    }
}
