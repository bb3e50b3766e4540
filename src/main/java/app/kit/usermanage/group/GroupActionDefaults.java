/*
 * Gives OnGroupActionListener's add-member and remove-member clicks empty default bodies, so a
 * listener may override either one alone.
 */
package app.kit.usermanage.group;

import io.rong.imkit.usermanage.adapter.GroupMembersAdapter;

/**
 * No-op default methods of io.rong.imkit.usermanage.adapter.GroupMembersAdapter.OnGroupActionListener.
 */
public final class GroupActionDefaults {

    /**
     * Does nothing; the click has no effect unless overridden.
     */
    public static void $default$addMemberClick(GroupMembersAdapter.OnGroupActionListener _this) {
    }

    public static void $default$removeMemberClick(GroupMembersAdapter.OnGroupActionListener _this) {
    }
}
