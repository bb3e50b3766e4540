/*
 * Hands a Boolean data-change result to GroupNicknameFragment's n0, with the same shape as
 * GroupNameDataListener but bound to the nickname fragment.
 */
package app.group.nickname.listeners;

import io.rong.imkit.usermanage.group.nickname.GroupNicknameFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

public final class GroupNicknameDataListener implements OnDataChangeListener {
    public final GroupNicknameFragment fragment;

    public GroupNicknameDataListener(GroupNicknameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(Object data) {
        fragment.n0((Boolean) data);
    }
}
