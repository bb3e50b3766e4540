/*
 * Hands a Boolean data-change result to GroupNameFragment's n0 method; data must be a Boolean or
 * null, or the cast throws.
 */
package app.group.name.listeners;

import io.rong.imkit.usermanage.group.name.GroupNameFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

public final class GroupNameDataListener implements OnDataChangeListener {
    public final GroupNameFragment fragment;

    public GroupNameDataListener(GroupNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(Object data) {
        fragment.n0((Boolean) data);
    }
}
