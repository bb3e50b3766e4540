// Stand-in for RongCloud's GroupOperationPermission (io.rong.imlib.model).
package io.rong.imlib.model;

public enum GroupOperationPermission {
    OWNER, OWNER_OR_MANAGER, EVERYONE
}
