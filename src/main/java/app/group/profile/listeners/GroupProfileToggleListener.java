/*
 * Passes a Boolean data-change result to GroupProfileFragment's w0.
 */
package app.group.profile.listeners;

import io.rong.imkit.usermanage.group.profile.GroupProfileFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

public final class GroupProfileToggleListener implements OnDataChangeListener {
    public final GroupProfileFragment fragment;

    public GroupProfileToggleListener(GroupProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(Object data) {
        // Unlike GroupProfileSwitchListener, which calls x0, this targets w0; the cast throws for
        // non-Boolean data.
        fragment.w0((Boolean) data);
    }
}
