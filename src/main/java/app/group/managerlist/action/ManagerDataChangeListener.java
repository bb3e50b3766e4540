/*
 * Carries a group id and a member, fixed at construction, into a Boolean data-change callback. On
 * each change the fragment's q0 receives those captured values followed by the new Boolean.
 */
package app.group.managerlist.action;

import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupMemberInfo;

public final class ManagerDataChangeListener implements OnDataChangeListener<Boolean> {

    public final GroupManagerListFragment fragment;
    public final String groupId;
    /**
     * Held for the listener's whole life, so a listener built for one member keeps reporting that
     * member.
     */
    public final GroupMemberInfo memberInfo;

    public ManagerDataChangeListener(GroupManagerListFragment fragment, String groupId, GroupMemberInfo memberInfo) {
        this.fragment = fragment;
        this.groupId = groupId;
        this.memberInfo = memberInfo;
    }

    @Override
    public void onDataChange(Boolean data) {
        // Argument order is group id, then member, then the new value.
        fragment.q0(groupId, memberInfo, data);
    }
}
