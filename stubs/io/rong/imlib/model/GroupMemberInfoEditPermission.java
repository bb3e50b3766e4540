// Stand-in for RongCloud's GroupMemberInfoEditPermission (io.rong.imlib.model).
package io.rong.imlib.model;

public enum GroupMemberInfoEditPermission {
    OWNER_OR_MANAGER_OR_SELF, OWNER_OR_SELF, SELF
}
